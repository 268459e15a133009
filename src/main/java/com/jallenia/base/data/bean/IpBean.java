package com.jallenia.base.data.bean;

import unnamed.OxHKA;

/**
 * Each field is bound to the JSON key named in its annotation.
 */
public class IpBean {

    @OxHKA("businessId")
    public String businessId;
    @OxHKA("ip")
    public String ip;
    @OxHKA("ipCity")
    public String ipCity;
}
