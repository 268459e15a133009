/*
 * Gson-mapped holder for a business id, an IP address and its city. The JSON keys match the field
 * names.
 */
package com.jallenia.base.data.bean;

import com.google.gson.annotations.SerializedName;

public class IpBean {

    @SerializedName("businessId")
    public String businessId;
    @SerializedName("ip")
    public String ip;
    @SerializedName("ipCity")
    public String ipCity;
}
