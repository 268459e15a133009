package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

/** Runs the system's `ping` against a host until cancelled and reports each packet, answered or lost. */
object PingUtil {

    /**
     * Pings [host] once a second; [onResult] gets each packet on the main thread. Cancelling the
     * returned job ends the ping process.
     */
    fun ping(host: String, onResult: (PingResult) -> Unit): Job = CoroutineScope(Dispatchers.IO).launch {
        val process = try {
            // -n: no name look-ups per reply; -O: report each packet that got no answer
            ProcessBuilder("ping", "-n", "-O", host).redirectErrorStream(true).start()
        } catch (e: IOException) {
            return@launch
        }
        val parser = Parser()
        val reader = launch {
            try {
                process.inputStream.bufferedReader().forEachLine { line ->
                    parser.parse(line)?.let { result -> launch(Dispatchers.Main) { onResult(result) } }
                }
            } catch (e: IOException) {
                // the process was ended
            }
        }
        try {
            reader.join()
        } finally {
            process.destroy()
        }
    }

    /** Reads ping's output line by line: a reply gives a result, a lost packet one with no delay. */
    class Parser {
        private val reply = Regex("icmp_seq=(\\d+).*time[=<]([\\d.]+)")
        private val lost = Regex("no answer yet for icmp_seq=(\\d+)")
        private var sent = 0
        private var received = 0

        fun parse(line: String): PingResult? {
            lost.find(line)?.let {
                sent = maxOf(sent, it.groupValues[1].toInt())
                return PingResult(0, (sent - received).coerceAtLeast(0) * 100.0 / sent, sent, received)
            }
            val match = reply.find(line) ?: return null
            sent = maxOf(sent, match.groupValues[1].toInt())
            received++
            val lossRate = (sent - received).coerceAtLeast(0) * 100.0 / sent
            return PingResult(Math.round(match.groupValues[2].toDouble()), lossRate, sent, received)
        }
    }
}
