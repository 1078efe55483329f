package com.cyvatro.pay.push

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvatro.pay.base.ResultState
import com.tools.pay.PayPush
import com.tools.pay.entity.PushMessage
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Pages are 1-based; page is the last page requested and pageSize fixes each request at 10 items.
 */
class MessageViewModel : ViewModel() {

    var page = 1
    val pageSize = 10

    val messageList by lazy { MutableLiveData<ResultState<List<PushMessage>>>() }
    val readResult by lazy { MutableLiveData<ResultState<Boolean>>() }
    val messageDetail by lazy { MutableLiveData<ResultState<PushMessage>>() }
    val unreadCount by lazy { MutableLiveData<ResultState<Int>>() }

    fun checkUnread() {
        viewModelScope.launch {
            try {
                val count = PayPush.getUnReadCount()
                // A negative count posts Empty rather than an error, so observers must handle
                // three states.
                if (count >= 0) {
                    unreadCount.postValue(ResultState.success(count))
                } else {
                    unreadCount.postValue(ResultState.empty())
                }
            } catch (e: Exception) {
                // Code -1 marks a thrown failure and carries the exception to observers.
                unreadCount.postValue(ResultState(failCode = -1, exception = e))
            }
        }
    }

    fun readMessage(messageId: String?) {
        // A null id posts nothing, so readResult stays unchanged.
        if (messageId == null) return
        viewModelScope.launch {
            try {
                val call = PayPush.markRead(messageId)
                if (call) {
                    readResult.postValue(ResultState.success(true))
                } else {
                    // markRead returning false is reported as Empty, not as an error.
                    readResult.postValue(ResultState.empty())
                }
            } catch (e: Exception) {
                readResult.postValue(ResultState(failCode = -1, exception = e))
            }
        }
    }

    fun getMessage(loadMore: Boolean) {
        // Page is advanced before the coroutine starts, so the request below uses the new value.
        if (loadMore) page++
        viewModelScope.launch {
            try {
                val call = PayPush.getMessageList(page, pageSize)
                if (call.isNotEmpty()) {
                    messageList.postValue(ResultState.success(call))
                    val unread = call.any { !it.isRead }
                    if (unread) {
                        EventBus.getDefault().post(PushGetMessage().apply {
                            this.unread = true
                        })
                    }
                } else {
                    // An empty page steps page back, so observers get an empty success instead of
                    // an error.
                    page--
                    messageList.postValue(ResultState.success(emptyList()))
                }
            } catch (e: Exception) {
                // A failed request also steps page back, keeping it in line with the last loaded
                // data.
                page--
                messageList.postValue(ResultState(failCode = -1, exception = e))
            }
        }
    }

    /** Loads the first page again (loadMore false) or the next page. */
    fun refreshMessages(loadMore: Boolean) {
        if (!loadMore) page = 1
        // getMessage advances the page itself when loading more.
        getMessage(loadMore)
    }

    fun getMessageDetail(messageId: String) {
        viewModelScope.launch {
            try {
                val call = PayPush.getMessageById(messageId)
                if (call != null) {
                    messageDetail.postValue(ResultState.success(call))
                } else {
                    messageDetail.postValue(ResultState.empty())
                }
            } catch (e: Exception) {
                messageDetail.postValue(ResultState(failCode = -1, exception = e))
            }
        }
    }
}
