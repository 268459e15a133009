/*
 * Turns an ad object into a map by walking a chain of private fields chosen by a numeric ad type.
 * Each of the four known types has a two-step path. Type 6720 also has two longer fallback paths,
 * tried in order when its first path breaks. Unknown types, and paths that fail part-way, give
 * null.
 */
package com.jallenia.ad.gether.ads.pangle.gather;

import com.jallenia.ad.gether.core.detail.FieldObject;
import com.jallenia.ad.gether.tool.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CsjPluginAdGather {
    private static final String TAG = "CsjPluginAdGather";
    /**
     * 采集穿山甲广告信息
     *
     * @param ttAd    广告原始对象
     * @param adType 广告类型（每种类型获取广告原始数据时的字段路径不同）
     * @return 返回采集的广告信息map
     */
    public static Map gather(Object ttAd, int adType) {
        FieldObject rootObject = FieldObject.newFieldObject(ttAd);
        List<String> fieldNameList = new ArrayList<>();
        // Only these four type codes set a path. Any other code leaves the list empty and ends the
        // method at the isEmpty check.
        if (adType == 6720) {
            fieldNameList.add("v");
            fieldNameList.add("a");
        } else if (adType == 6800) {
            fieldNameList.add("de");
            fieldNameList.add("qq");
        } else if(adType == 6804) {
            fieldNameList.add("ng");
            fieldNameList.add("mf");
        } else if (adType == 6811) {
            fieldNameList.add("ab");
            fieldNameList.add("t");
        }

        if (fieldNameList.isEmpty()) {
            return null;
        }
        //先尝试统一的路径
        FieldObject fieldObject = FieldObject.getInnerField(rootObject, fieldNameList);
        // A non-null field shows that the whole path was found; a broken chain leaves it null.
        if (fieldObject != null && fieldObject.field != null) {
            // from holds the value of the last field in the path, and that object is what toMap
            // turns into the returned map.
            return Utils.INSTANCE.toMap(fieldObject.from);
        } else if (adType == 6720) {
            // 统一路径取不到时，依次尝试 j 字段下的两条备用路径
            fieldNameList.clear();
            // The list was cleared just above, so this path starts again from the root object and
            // not from where the failed path stopped.
            fieldNameList.add("j");
            fieldNameList.add("j");
            fieldNameList.add("ah");
            fieldNameList.add("j");
            fieldNameList.add("a");
            FieldObject firstFallback = FieldObject.getInnerField(rootObject, fieldNameList);
            if (firstFallback != null && firstFallback.field != null) {
                return Utils.INSTANCE.toMap(firstFallback.from);
            }
            // Cleared again so that no steps of the first fallback lead the second one. Without
            // this the walk would follow all eleven names in one chain.
            fieldNameList.clear();
            fieldNameList.add("j");
            fieldNameList.add("a");
            fieldNameList.add("f");
            fieldNameList.add("F");
            fieldNameList.add("a");
            fieldNameList.add("N");
            FieldObject secondFallback = FieldObject.getInnerField(rootObject, fieldNameList);
            if (secondFallback != null && secondFallback.field != null) {
                return Utils.INSTANCE.toMap(secondFallback.from);
            }
        }
        return null;
    }
}
