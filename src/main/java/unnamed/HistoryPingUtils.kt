/*
 * Runs each history-table query on an IO coroutine and hands its outcome to a callback on the main
 * dispatcher. Every method returns at once, and failures are printed and reported as false or an
 * empty list, never thrown to the caller.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object HistoryPingUtils {

    // clear DB History
    fun clearHistoryDb(backResult: (Boolean) -> Unit) {
        // A fresh scope per call means nothing here cancels or awaits the work.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                AppDatabase.instance.getDatabase().historyDao().clearAll()
                withContext(Dispatchers.Main) {
                    backResult(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    backResult(false)
                }
            }
        }
    }

    // Get DB History
    fun getHistoryDb(backResult: (List<PingHistory>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val results = AppDatabase.instance.getDatabase().historyDao().getAll()
                withContext(Dispatchers.Main) {
                    backResult(results)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    // An empty list on failure looks the same to the caller as an empty table.
                    backResult(ArrayList())
                }
            }
        }
    }

    // save DB History
    fun saveHistoryDb(data: PingHistory, backResult: (Boolean) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // One save at a time, so two saves never count the same rows and take the same id.
                synchronized(this@HistoryPingUtils) {
                    // generate ID
                    val countResult = AppDatabase.instance.getDatabase().historyDao().getCount()
                    // The id is the row count plus 100000, so with 3 stored rows the new entry
                    // gets 100003.
                    data.id = countResult + 100000
                    // insert History
                    AppDatabase.instance.getDatabase().historyDao().insert(data)
                }
                // The callback runs only after the synchronized block exits, so it never holds the
                // lock.
                withContext(Dispatchers.Main) {
                    backResult(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    backResult(false)
                }
            }
        }
    }
    
}
