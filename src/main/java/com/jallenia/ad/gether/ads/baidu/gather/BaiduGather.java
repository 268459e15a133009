/*
 * Reads the raw ad data, a JSONObject, out of an ad object by following chains of private fields
 * by name, and returns it as a map. Three field paths are tried in turn, each only when the ones
 * before it gave no JSONObject. Null is returned when none does.
 */
package com.jallenia.ad.gether.ads.baidu.gather;

import com.jallenia.ad.gether.core.detail.FieldObject;
import com.jallenia.ad.gether.tool.Utils;

import java.util.Map;

import org.json.JSONObject;

public class BaiduGather {
    private static final String TAG = "BaiduGather";

    public static Map<String, Object> gather(Object adObject){
        // A missing field at any step, or a final value that is not a JSONObject, makes asClz
        // return null. That null is what lets the next path be tried.
        JSONObject json = FieldObject.newFieldObject(adObject)
                .getByFieldName("mAdProd").getByFieldName("m")
                .getByFieldName("adProdTemplate").getByFieldName("f")
                .getByFieldName("o").asClz(JSONObject.class);

        if (json == null) {
            json = FieldObject.newFieldObject(adObject)
                    .getByFieldName("mNativeInterstitialAdProd").getByFieldName("D")
                    .getByFieldName("ai").asClz(JSONObject.class);
        }

        if (json == null) {
            json = FieldObject.newFieldObject(adObject)
                    .getByFieldName("a").getByFieldName("g")
                    .getByFieldName("p").asClz(JSONObject.class);
        }
        if (json != null) {
            return Utils.INSTANCE.jsonObjectToMap(json);
        }
        return null;
    }
}
