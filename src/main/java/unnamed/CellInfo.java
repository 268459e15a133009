/*
 * Holds the cell fields shared by subclasses: country and network codes, signal readings, update
 * times and flags, with subclasses supplying copy(). copyFrom moves every field from another cell,
 * clone returns copy(), and the code strings become ints through a parser that logs failures and
 * returns 0.
 */
package unnamed;

/**
 * 基站信息基类
 */
public abstract class CellInfo {
    /** Mobile Country Code */
    public String mcc = "";
    /** Mobile Network Code */
    public String mnc = "";
    /** 信号强度，默认 99 */
    public int signalStrength = 99;
    /** 信号层强度，默认 Integer.MAX_VALUE */
    public int asuLevel = Integer.MAX_VALUE;
    /** 最近更新时的系统时间，毫秒 */
    public long lastUpdateSystemMillis = 0;
    /** 最近更新时的 UTC 时间，毫秒 */
    public long lastUpdateUtcMillis = 0;
    public int age = 0;
    /** 是否为主基站 */
    public boolean isMain;
    /** 是否通过新 API 获得的基站信息 */
    public boolean isNewApi;

    public CellInfo(boolean isMain, boolean isNewApi) {
        this.isMain = isMain;
        this.isNewApi = isNewApi;
    }

    /** 解析失败时记录异常并返回 0 */
    public static int parseIntSafe(String str) {
        // Starting at 0 means a null, empty or non-numeric code such as "4a" logs its exception
        // and yields 0, the same as a real "0".
        int intVal = 0;
        try {
            intVal = Integer.parseInt(str);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
        return intVal;
    }

    public final int getMncInt() {
        return parseIntSafe(mnc);
    }

    public final int getMccInt() {
        return parseIntSafe(mcc);
    }

    /**
     * Overwrites all nine base fields from in, which must be non-null; subclass fields are not
     * touched.
     */
    public final void copyFrom(CellInfo in) {
        mcc = in.mcc;
        mnc = in.mnc;
        signalStrength = in.signalStrength;
        asuLevel = in.asuLevel;
        lastUpdateSystemMillis = in.lastUpdateSystemMillis;
        lastUpdateUtcMillis = in.lastUpdateUtcMillis;
        age = in.age;
        isMain = in.isMain;
        isNewApi = in.isNewApi;
    }

    public abstract CellInfo copy();

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Never calls Object.clone, so the result is whatever the subclass copy returns.
        return this.copy();
    }

    @Override
    public String toString() {
        return "AmapCell{"
                + "mcc=" + mcc
                + ", mnc=" + mnc
                + ", signalStrength=" + signalStrength
                + ", asulevel=" + asuLevel
                + ", lastUpdateSystemMills=" + lastUpdateSystemMillis
                + ", lastUpdateUtcMills=" + lastUpdateUtcMillis
                + ", age=" + age
                + ", main=" + isMain
                + ", newapi=" + isNewApi
                + "}";
    }
}
