/*
 * Handles Lottie composition load failures, with kind choosing the response. Kind 0 logs failures
 * that look network-related as warnings and turns every other failure into an
 * IllegalStateException. Other kinds only turn the failure into a string.
 */
package ai.dordevik.anurasdk.output.lottieerror

import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.utils.Logger

import java.io.InterruptedIOException
import java.net.ProtocolException
import java.net.SocketException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import java.nio.channels.ClosedChannelException
import java.util.Objects

import javax.net.ssl.SSLException

class LottieErrorListener(val kind: Int) : LottieListener<Throwable> {

    override fun onResult(result: Throwable?) {
        when (kind) {

            0 -> {
                // Network failures are only logged, any other failure is fatal.
                if (result is SocketException || result is ClosedChannelException
                    || result is InterruptedIOException || result is ProtocolException
                    || result is SSLException || result is UnknownHostException
                    || result is UnknownServiceException
                ) {
                    Logger.warning("Unable to load composition.", result)
                    return
                }
                // A null result matches none of the listed types, so it also ends here, with a
                // null cause.
                throw IllegalStateException("Unable to parse composition", result)
            }

            else -> {
                // The failure is only turned into text; nothing else is done with it.
                Objects.toString(result)
            }

        }
    }
}
