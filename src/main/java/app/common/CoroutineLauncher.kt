/*
 * Starts coroutines in GlobalScope on the main or IO dispatcher and posts delayed blocks to the
 * main looper. Every launch adds one shared CoroutineExceptionHandler that prints the message and
 * stack trace. Each block is also wrapped in try/catch, so an Exception it throws is passed to the
 * same handler directly.
 */
package app.common

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// 协程作用域与异常处理封装
object CoroutineLauncher {

            /**
              * 协程异常处理器
              */
    private val exceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable): Unit {
                    println("Coroutine Exception: ${exception.message}")
                    exception.printStackTrace()
        }

    }

        /**
          * 获取协程异常处理器
          */
@JvmStatic
fun getExceptionHandler(): CoroutineExceptionHandler = exceptionHandler

        /**
          * 主线程延迟执行
          */
@JvmStatic
fun runOnMainDelayed(delayMillis: Long, block: () -> Unit) {
                // A new Handler is made for each call and not kept, so the posted block cannot be
                // removed later.
                Handler(Looper.getMainLooper()).postDelayed({ block.invoke() }, delayMillis)
    }

        /**
          * IO 协程启动
          */
@JvmStatic
fun launchOnIO(block: suspend CoroutineScope.() -> Unit) = launchInScope(ioScope, block)

        /**
          * 主线程协程启动
          */
@JvmStatic
fun launchOnMain(block: suspend CoroutineScope.() -> Unit) = launchInScope(mainScope, block)

    private fun launchInScope(
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // GlobalScope ties the coroutine to no caller lifecycle, so it runs until the block ends.
        GlobalScope.launch(
            context + exceptionHandler
        ) {
            try {
                // A Throwable that is not an Exception escapes this catch and reaches the handler
                // installed in the context instead.
                block()
            } catch (error: Exception) {
                exceptionHandler.handleException(context, error)
            }
        }
    }

        /**
          * 按上下文启动协程
          */
fun launchWithContext(
        context: CoroutineContext = mainScope,
        block: suspend CoroutineScope.() -> Unit
    ): Job = GlobalScope.launch(
        context + exceptionHandler
    ) {
        // Unlike launchOnIO and launchOnMain, this returns the Job so the caller can cancel or
        // join it. The context defaults to the main dispatcher.
        try {
            block()
        } catch (error: Exception) {
            exceptionHandler.handleException(context, error)
        }
    }

    /**
     * These fields hold dispatchers, not CoroutineScope instances.
     */
    private val mainScope = Dispatchers.Main
    private val ioScope = Dispatchers.IO
    private val defaultScope = Dispatchers.Default
}
