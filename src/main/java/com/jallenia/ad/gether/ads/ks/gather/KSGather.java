package com.jallenia.ad.gether.ads.ks.gather;

import com.jallenia.ad.gether.core.detail.FieldObject;
import com.jallenia.ad.gether.tool.Utils;

import java.util.ArrayList;
import java.util.Map;

public class KSGather {
    private static final String TAG = "KSGather";

    /**
     * 采集KS广告信息
     * @param ksNativeAd 快手广告对象
     * @return 快手广告信息
     */
    public static Map gather(Object ksNativeAd){
        Map adInfoMap = null;

        // A failed lookup yields a FieldObject whose field is null, so the null field, not a null
        // object, signals that mAdInfo is absent.
        FieldObject mAdInfo = FieldObject.newFieldObject(ksNativeAd).getByFieldName("mAdInfo");

        if (mAdInfo == null || mAdInfo.field == null) {
            // 没有 mAdInfo 字段时，从 mAdTemplate 的 adInfoList 取第一个
            ArrayList adInfoList = FieldObject.newFieldObject(ksNativeAd).getByFieldName("mAdTemplate")
                    .getByFieldName("adInfoList").asClz(ArrayList.class);
            // An empty or missing list leaves adInfoMap null, which is returned as is.
            if (adInfoList != null && adInfoList.size() > 0) {
                Object adInfo = adInfoList.get(0);
                if (adInfo != null) {
                    adInfoMap = Utils.INSTANCE.toMap(adInfo);
                }
            }
        } else if (mAdInfo.from != null) {
            // A field that exists but holds null leaves the result null.
            adInfoMap = Utils.INSTANCE.toMap(mAdInfo.from);
        }

        return adInfoMap;
    }
}
