/*
 * Talks to the app's server through Retrofit. NetConfig gives the base URL, and RetrofitFactory
 * builds one OkHttp client that adds the signed-in user's token to each request. The lazy api and
 * reportApi services are built from that client on first use. ApiService calls return the
 * BaseResponse envelope, which execute turns into Result.Success only when code is 0 and data is
 * present. ReportApiService uses its own envelope, and IPService takes a full URL on each call.
 */
package com.jallenia.base.data.net

import com.jallenia.base.data.bean.ChartsShowData
import com.jallenia.base.data.bean.GetLuckBean
import com.jallenia.base.data.bean.IdiomBean
import com.jallenia.base.data.bean.LoginInfoBean
import com.jallenia.base.data.bean.LotteryData
import com.jallenia.base.data.bean.LuckyInfoBean
import com.jallenia.base.data.bean.MessageBean
import com.jallenia.base.data.bean.NetWorkKeysArticle
import com.jallenia.base.data.bean.NetWorkKeysBean
import com.jallenia.base.data.bean.PageList
import com.jallenia.base.data.bean.PointInfoBean
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.SharedWifiBean
import com.jallenia.base.data.bean.TaskCenterData
import com.jallenia.base.data.bean.ToolItem
import com.jallenia.base.manager.LoginManager
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url
import unnamed.ResponseBodyIntConverter
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

/**
 * Where the app's server is: one setting, the system property "forfree.server" (a base URL ending
 * in "/"), by default this machine's port 8086.
 */
object NetConfig {
    /**
     * Read on each access, so a property set before the first use of api or reportApi takes
     * effect; those services are built once and keep the URL they were given.
     */
    val baseUrl: String get() = System.getProperty("forfree.server") ?: "http://127.0.0.1:8086/"
}

/** The server's envelope: code 0 and the data, or another code and the reason. */
class BaseResponse<T>(val code: Int, val msg: String?, val data: T?)

/**
 * The result of execute: the data, or the exception that ended the call.
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Throwable) : Result<Nothing>()
}

/** Makes one call to the server: its data, or the failure (refused, unreachable, or no data). */
suspend fun <T> execute(call: suspend () -> BaseResponse<T>): Result<T> = try {
    // The call is made inside try, so a network or parsing exception becomes Result.Error instead
    // of escaping.
    val response = call()
    val data = response.data
    // Code 0 with null data still counts as failure: it gives an IOException carrying the server's
    // msg, or "code 0" if msg is null.
    if (response.code == 0 && data != null) Result.Success(data)
    else Result.Error(IOException(response.msg ?: "code ${response.code}"))
} catch (e: Exception) {
    Result.Error(e)
}

/**
 * Each call posts its parameters as a JSON body and returns the envelope; pass it to execute to
 * get a Result.
 */
interface ApiService {
    @POST("api/user/registerTourist")
    suspend fun doRegisterTourist(@Body params: HashMap<String, String>): BaseResponse<LoginInfoBean>

    @POST("api/wifi/share")
    suspend fun shareWifi(@Body params: HashMap<String, String>): BaseResponse<Any>

    @POST("api/wifi/report")
    suspend fun reportWifi(@Body params: HashMap<String, String>): BaseResponse<Any>

    @POST("api/wifi/unshare")
    suspend fun unshareWifi(@Body params: HashMap<String, String>): BaseResponse<Any>

    @POST("api/wifi/nearby")
    suspend fun getNearbySharedWifi(@Body params: HashMap<String, String>): BaseResponse<List<SharedWifiBean>>

    @POST("api/point/connectWifi")
    suspend fun receiveConnectWifiPoint(@Body params: HashMap<String, String>): BaseResponse<ReceiveGoldData>

    @POST("api/point/info")
    suspend fun pointInfo(@Body params: HashMap<String, String>): BaseResponse<PointInfoBean>

    @POST("api/tools/rank")
    suspend fun getToolRank(@Body params: HashMap<String, String>): BaseResponse<List<ToolItem>>

    @POST("api/tools/translate")
    suspend fun translate(@Body params: HashMap<String, String>): BaseResponse<String>

    @POST("api/tools/currency")
    suspend fun convertCurrency(@Body params: HashMap<String, String>): BaseResponse<String>

    @POST("api/tools/history")
    suspend fun getTodayHistory(@Body params: HashMap<String, String>): BaseResponse<List<ToolItem>>

    @POST("api/tools/wallpapers")
    suspend fun getWallpapers(@Body params: HashMap<String, String>): BaseResponse<List<ToolItem>>

    @POST("api/user/sendMobileCode")
    suspend fun sendMobileCode(@Body params: HashMap<String, String>): BaseResponse<Any>

    @POST("api/user/mobileLogin")
    suspend fun doMobileLogin(@Body params: HashMap<String, String>): BaseResponse<LoginInfoBean>

    @POST("api/user/oneKeyLogin")
    suspend fun doMobileCodeLogin(@Body params: HashMap<String, String>): BaseResponse<LoginInfoBean>

    @POST("api/user/feedback")
    suspend fun feedBack(@Body params: HashMap<String, String>): BaseResponse<Any>

    @POST("api/user/messages")
    suspend fun messagesList(@Body params: HashMap<String, String>): BaseResponse<List<MessageBean>>
    @POST("api/charts/rank")
    suspend fun getCharts(@Body params: HashMap<String, String>): BaseResponse<List<ChartsShowData>>

    @POST("api/task/center")
    suspend fun taskCenter(@Body params: HashMap<String, String>): BaseResponse<TaskCenterData>

    @POST("api/task/sign")
    suspend fun signIn(@Body params: HashMap<String, String>): BaseResponse<ReceiveGoldData>

    @POST("api/task/complete")
    suspend fun completeTask(@Body params: HashMap<String, String>): BaseResponse<ReceiveGoldData>

    @POST("api/task/newbie")
    suspend fun receiveNewbieTask(@Body params: HashMap<String, String>): BaseResponse<ReceiveGoldData>

    @POST("api/task/double")
    suspend fun doubleGold(@Body params: HashMap<String, String>): BaseResponse<ReceiveGoldData>

    @POST("api/withdraw")
    suspend fun withdraw(@Body params: HashMap<String, String>): BaseResponse<PointInfoBean>

    @POST("api/lottery/list")
    suspend fun lotteryList(@Body params: HashMap<String, String>): BaseResponse<LotteryData>

    @POST("api/lottery/join")
    suspend fun joinLottery(@Body params: HashMap<String, String>): BaseResponse<ReceiveGoldData>

    @POST("api/lucky/info")
    suspend fun luckyInfo(@Body params: HashMap<String, String>): BaseResponse<LuckyInfoBean>

    @POST("api/lucky/draw")
    suspend fun luckyDraw(@Body params: HashMap<String, String>): BaseResponse<GetLuckBean>

    @POST("api/idiom/next")
    suspend fun nextIdiom(@Body params: HashMap<String, String>): BaseResponse<IdiomBean>

    @POST("api/idiom/answer")
    suspend fun answerIdiom(@Body params: HashMap<String, String>): BaseResponse<ReceiveGoldData>
}

/** A plain number answer (an `Int` return) is read by the converter the app has for it. */
private object IntBodyConverterFactory : Converter.Factory() {
    /**
     * Retrofit asks each factory in the order added; this one answers only for Int return types
     * and returns null for all others, so Gson handles the rest.
     */
    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit) =
        if (type == Int::class.javaObjectType || type == Int::class.javaPrimitiveType) ResponseBodyIntConverter.INSTANCE else null
}

class RetrofitFactory private constructor() {
    /**
     * One client is shared by all services this factory makes, with 10-second connect and read
     * timeouts.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val token = LoginManager.getUserInfo()?.token.orEmpty()
            // The token is looked up on every request, so a login takes effect without rebuilding
            // the client; with no user signed in, the header is sent as an empty string.
            chain.proceed(chain.request().newBuilder().header("token", token).build())
        }
        .build()

    /**
     * The Int factory is added before Gson so it is tried first; Gson's factory accepts any type
     * and would otherwise take Int too.
     */
    fun <T> create(baseUrl: String, service: Class<T>): T = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(IntBodyConverterFactory)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(service)

    companion object {
        // A single factory, made on first use, so both services share its client.
        private val single by lazy { RetrofitFactory() }

        fun getInstance(): RetrofitFactory = single
    }
}

/**
 * The getter is renamed api for the JVM, which leaves the name getApi free for the function below;
 * both return the one service built on first access.
 */
@get:JvmName("api")
val api: ApiService by lazy { RetrofitFactory.getInstance().create(NetConfig.baseUrl, ApiService::class.java) }

fun getApi(): ApiService = api

/** The server's envelope of the content calls, whose data is always there when code is 0. */
class ReportResponse<T>(val code: Int, val msg: String?, val data: T)

/** The app's content: the network news groups and their articles, a page at a time. */
interface ReportApiService {
    /**
     * Unlike ApiService, this request body may hold null values (Any?) and the response is a
     * ReportResponse, so execute does not apply.
     */
    @POST("api/report/networkKeysTab")
    suspend fun getNetworkKeysTab(@Body params: HashMap<String, Any?>): ReportResponse<PageList<NetWorkKeysBean>>

    @POST("api/report/networkKeysTabArticle")
    suspend fun getNetworkKeysTabArticle(@Body params: HashMap<String, String>): ReportResponse<PageList<NetWorkKeysArticle>>
}

/**
 * Built on first access with the base URL of that moment, like api.
 */
@get:JvmName("reportApi")
val reportApi: ReportApiService by lazy { RetrofitFactory.getInstance().create(NetConfig.baseUrl, ReportApiService::class.java) }

fun getReportApi(): ReportApiService = reportApi

/** The public address of this phone, as a page that holds it in a JSON object ("cip"). */
interface IPService {
    /**
     * No base path: the caller passes the whole URL, which Retrofit uses in place of the base URL;
     * the call is not suspend and returns a Call to run or enqueue.
     */
    @GET
    fun getIP(@Url url: String): Call<ResponseBody?>
}
