package com.jallenia.base.data.bean;

import unnamed.OxHKA;

/**
 * The annotation gives each field's JSON key. The Integer fields stay null when a key is absent.
 */
public class ReportBean {

    @OxHKA("aid")
    public String aid;
    @OxHKA("campaignId")
    public String campaignId;
    @OxHKA("cid")
    public String cid;
    @OxHKA("cpmComplete")
    public Integer cpmComplete;
    @OxHKA("reportPlan")
    public Integer reportPlan;
    @OxHKA("videoCpmComplete1")
    public Integer videoCpmComplete1;
    @OxHKA("videoCpmComplete2")
    public Integer videoCpmComplete2;
    @OxHKA("videoCpmComplete3")
    public Integer videoCpmComplete3;
}
