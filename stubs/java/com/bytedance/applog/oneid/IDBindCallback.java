/* Part of the AppLog stand-in (see com.bytedance.applog.AppLog): the SDK's id-binding callback. */
package com.bytedance.applog.oneid;

public interface IDBindCallback {
}
