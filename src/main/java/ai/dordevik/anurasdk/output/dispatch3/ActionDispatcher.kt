/*
 * Runs one of many small actions picked by the integer kind, so one function type can serve as a
 * callback in many places. Each call casts its argument to the type that kind expects, then either
 * does something (shows a dialog, starts a pay check, reports an event, posts a bus message, sets
 * up a JSON builder) or returns a value. Kinds that match no branch, and branches that do not
 * return, give back Unit. If the argument has the wrong type for its kind, the cast throws
 * ClassCastException.
 */
package ai.dordevik.anurasdk.output.dispatch3

import ai.dordevik.anurasdk.output.callback2.ViewActionDispatcher
import ai.dordevik.anurasdk.output.dialog2.DialogShowListener
import android.app.Activity
import android.view.View
import androidx.sqlite.SQLiteStatement
import com.base.subscribe.base.dialog.SubRefundDialog
import com.cyvatro.kitcommon.utils.ResourceUtil
import com.cyvatro.kitcommon.utils.showToast
import com.cyvatro.pay.PayHelper
import com.cyvatro.pay.base.ResultState
import com.cyvatro.pay.push.EventMessage
import com.cyvatro.pay.push.MessageUnReadManager
import com.cyvatro.scanner.presentation.ui.common.dialog.OnlineCustomerDialog
import com.cyvatro.scanner.presentation.ui.common.dialog.OnlineCustomerSource
import com.cyvatro.scanner.presentation.ui.pulse.track.BaseReporter
import com.cyvatro.scanner.utils.permission.PermissionExtInfo
import kotlinx.serialization.json.JsonBuilder
import org.greenrobot.eventbus.EventBus

// Shared function object; [kind] selects which action runs.
class ActionDispatcher(
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * The result is the value a branch returns, or else Unit; because generics are erased, a cast
     * to List<String> only checks at run time that the argument is a List.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kind 8 needs an Activity and shows the customer dialog with its default phone and
            // source.
            8 -> {
                val p1 = p1 as Activity

                OnlineCustomerDialog(
                    ctx = p1,
                ).show()
            }


            // Kinds 14, 12, 13, 17, 18 and 19 all return the same PermissionExtInfo built from the
            // same two resources; the list argument is cast but never read.
            14 -> {
                val p1 = p1 as List<String>

                return PermissionExtInfo(
                    title = ResourceUtil.getString(2131952811),
                    content = ResourceUtil.getString(2131952810),
                )
            }

            12 -> {
                val p1 = p1 as List<String>

                return PermissionExtInfo(
                    title = ResourceUtil.getString(2131952811),
                    content = ResourceUtil.getString(2131952810),
                )
            }

            13 -> {
                val p1 = p1 as List<String>

                return PermissionExtInfo(
                    title = ResourceUtil.getString(2131952811),
                    content = ResourceUtil.getString(2131952810),
                )
            }

            17 -> {
                val p1 = p1 as List<String>

                return PermissionExtInfo(
                    title = ResourceUtil.getString(2131952811),
                    content = ResourceUtil.getString(2131952810),
                )
            }

            18 -> {
                val p1 = p1 as List<String>

                return PermissionExtInfo(
                    title = ResourceUtil.getString(2131952811),
                    content = ResourceUtil.getString(2131952810),
                )
            }

            19 -> {
                val p1 = p1 as List<String>

                return PermissionExtInfo(
                    title = ResourceUtil.getString(2131952811),
                    content = ResourceUtil.getString(2131952810),
                )
            }

            // Kinds 11, 10, 25 and 26 pass the view's context to runIfVipOrPay with no follow-up
            // callback.
            11 -> {
                val p1 = p1 as View


                PayHelper.runIfVipOrPay(p1.getContext(), null)
            }

            10 -> {
                val p1 = p1 as View


                PayHelper.runIfVipOrPay(p1.getContext(), null)
            }

            15 -> {
                val p1 = p1 as View
            }

            16 -> {
                val p1 = p1 as View
            }

            24 -> {
                val p1 = p1 as View


                showToast("test sdfafsadsdfaf")
            }

            25 -> {
                val p1 = p1 as View


                PayHelper.runIfVipOrPay(p1.getContext(), null)
            }

            26 -> {
                val p1 = p1 as View

                PayHelper.runIfVipOrPay(p1.getContext(), null)
            }

            // Kind 9 works as a Json { } configuration block: it changes the builder in place and
            // returns Unit.
            9 -> {
                val p1 = p1 as JsonBuilder
                p1.ignoreUnknownKeys = true
                p1.isLenient = true
                p1.encodeDefaults = true
            }

            20 -> {
                val p1 = p1 as View


                // Kind 20 starts the same pay check as kind 26 but gives a follow-up: a
                // ViewActionDispatcher for this view with 26, wrapped in a no-argument lambda that
                // returns Unit.
                PayHelper.runIfVipOrPay(p1.getContext(), ViewActionDispatcher(p1, 26).let { follow -> { follow.invoke(); Unit } })
            }

            21 -> {
                val p1 = p1 as View

                val context = p1.getContext()
                // The click event is reported before the dialog opens, so it is recorded even if
                // showing fails.
                BaseReporter.reportEvent("event_after_sales_center_click", null)
                OnlineCustomerDialog(
                    ctx = context,
                    phone = "4000000000",
                    source = OnlineCustomerSource.SOURCE_SETTINGS,
                ).show()
            }

            22 -> {
                val p1 = p1 as View

                val context = p1.getContext()

                BaseReporter.reportEvent("event_one_click_refund_click", null)
                val refundDialog = SubRefundDialog(context,"4000000000")

                // The show listener is attached before show(), so it is in place when the dialog
                // first appears.
                refundDialog.setOnShowListener(DialogShowListener(refundDialog, 2))
                refundDialog.show()
            }

            23 -> {
                val p1 = p1 as Byte
                // Kind 23 turns a byte into two lowercase hex digits; negative bytes are formatted
                // as unsigned, e.g. 10 gives "0a" and -1 gives "ff".
                return String.format("%02x", p1)
            }

            7 -> {
                val p1 = p1 as ResultState<Boolean>
                // Because && short-circuits, body is only read when state is 1; in that case a
                // null body throws NullPointerException from !!.
                if (p1.state == 1 && p1.body!!) {
                    // The counter goes down only on this success path, before the paid message is
                    // posted on the default EventBus.
                    MessageUnReadManager.loadingCount--
                    val message = EventMessage()
                    message.paid = true
                    EventBus.getDefault().post(message)
                }
            }


            6 -> {
                val p1 = p1 as Int

                // Kind 6 returns a Long: 1000 times the input from 3 upward, otherwise a flat
                // 1000; e.g. 2 gives 1000, 3 gives 3000 and 5 gives 5000.
                return if (p1 >= 3) 1000L * p1 else 1000L
            }


            1 -> {
                // RoomRawQuery's default binding: nothing is bound.
                val p1 = p1 as SQLiteStatement
            }

            2 -> {
                // Room's execSQL step on a prepared statement.
                val p1 = p1 as SQLiteStatement

                // Kind 2 returns the Boolean from one step() of the statement.
                return p1.step()
            }

            // Kinds 0, 3, 4, 5, 27, 28 and the last slot were lifecycle, Room, savedstate and
            // kotlin.time lambdas over library internals; they are left to the libraries, and
            // such kinds return Unit.
        }
        return Unit
    }
}
