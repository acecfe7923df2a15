/*
 * Runs BaseViewModel.launchRequest through an empty subclass and observes the returned LiveData,
 * idling the main looper so posted results arrive. A block returning 42 delivers 42 and leaves
 * state at SuccessState. A block that throws delivers nothing to its observer and leaves state as
 * an ErrorState carrying the exception's message.
 */
package com.jaltavel.baselibrary.viewmodel

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uistate.ErrorState
import uistate.SuccessState

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {
    class CountViewModel : BaseViewModel()

    @Test
    fun aRequestEndsInSuccessOrInTheErrorItThrew() {
        val vm = CountViewModel()
        var got: Int? = null
        vm.launchRequest { 42 }.observeForever { got = it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(42, got)
        assertSame(SuccessState, vm.state.value)

        var failed: Int? = null
        vm.launchRequest<Int> { throw IllegalStateException("offline") }.observeForever { failed = it }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(failed)
        assertEquals("offline", (vm.state.value as ErrorState).message)
    }
}
