package unnamed;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A finished ping run: its host, when it stopped, the counts, the loss rate (%) and the delays (ms). */
@Entity(tableName = "ping_history")
public class PingHistory {
    @PrimaryKey
    public int id;
    public String host;
    public long time;
    public int sentCount;
    public int receivedCount;
    public double lossRate;
    public long minDelay;
    public long maxDelay;
    public long averageDelay;

    public void setHost(String host) { this.host = host; }

    public void setTime(long time) { this.time = time; }

    public void setSentCount(int sentCount) { this.sentCount = sentCount; }

    public void setReceivedCount(int receivedCount) { this.receivedCount = receivedCount; }

    public void setLossRate(double lossRate) { this.lossRate = lossRate; }

    public void setMinDelay(long minDelay) { this.minDelay = minDelay; }

    public void setMaxDelay(long maxDelay) { this.maxDelay = maxDelay; }

    public void setAverageDelay(long averageDelay) { this.averageDelay = averageDelay; }
}
