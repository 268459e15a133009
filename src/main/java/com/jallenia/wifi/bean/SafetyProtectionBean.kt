/*
 * Holds one protection item's status, title and content, each with a default value.
 */
package com.jallenia.wifi.bean

import androidx.annotation.Keep
import unnamed.ProtectionStatus

@Keep
data class SafetyProtectionBean(var status: ProtectionStatus = ProtectionStatus.DEFAULT,var title: String = "",var content: String = "")
