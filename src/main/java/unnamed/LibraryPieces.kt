package unnamed

import android.util.Log
import okhttp3.Headers
import retrofit2.Converter
import kotlin.reflect.KClass

/*
 * The collaborators of the other library pieces copied into this package: Lottie's shape model
 * (PolystarShape), the network pieces (JsonUtils, ResponseBodyIntConverter, ResponseCallback),
 * a location SDK's cell and signal records (CellInfo, SignalCache), the annotation validators
 * (AnnotationValidatorCache), HasAttrs and ConfigData's table.
 */

class AnimatableFloat

class AnimatedDrawable

interface AnimatedProperty<K, A>

abstract class RenderLayer

interface ShapeContent

interface ShapeModel {
    fun createContent(lottieDrawable: AnimatedDrawable, layer: RenderLayer): ShapeContent
}

class PolystarShapeContent(
    @JvmField val lottieDrawable: AnimatedDrawable,
    @JvmField val layer: RenderLayer,
    @JvmField val shape: PolystarShape
) : ShapeContent

interface HttpBody {
    fun readString(): String
}

interface HttpResult {
    fun headers(): Headers?
}

/** A Retrofit converter, so the copies join the app's Retrofit factory. */
interface ResponseConverter<F, T> : Converter<F, T>

/**
 * The body may be null; the code is kept as given.
 */
class ResponseInfo(@JvmField val code: Int, @JvmField val body: String?)

object ExceptionLogger {
    @JvmStatic
    fun log(e: Throwable) {
        // Logged at warning level with the stack trace, under the tag ExceptionLogger.
        Log.w("ExceptionLogger", e)
    }
}

interface Signal {
    fun getId(): Long
    fun getValue(): Int
}

interface AnnotationValidator

/**
 * Runtime retention, so the validator class can be read by reflection.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ValidatedBy(val value: KClass<out AnnotationValidator>)

class Attrs

object ConfigDataTable {
    /**
     * A plain HashMap, which is not synchronized.
     */
    private val table = HashMap<Int, ConfigData>()

    @JvmStatic
    fun lookup(code: Int): ConfigData? = table[code]
}
