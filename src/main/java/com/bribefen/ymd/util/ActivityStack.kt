/*
 * A single shared registry, reached through getScreenManager(), that activities are pushed into
 * and then finished in bulk. Nothing removes one activity on its own, so each pushed activity
 * stays referenced until a pop-all call empties the stack.
 */
package com.bribefen.ymd.util

import android.app.Activity
import java.util.Stack

/**
 * Keeps the opened activities so that they can be finished together.
 */
class ActivityStack private constructor() {

    private val activityStack = Stack<Activity>()

    fun pushActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun popAllActivitys() {
        while (!activityStack.empty()) {
            val activity = activityStack.pop()
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
    }

    fun popAllActivityExceptOne(cls: Class<*>) {
        // Taken before the others are finished, this list becomes the whole stack, so every live
        // instance of cls survives.
        val kept = activityStack.filter { it.javaClass == cls && !it.isFinishing }
        for (activity in activityStack) {
            if (activity.javaClass != cls && !activity.isFinishing) {
                activity.finish()
            }
        }
        activityStack.clear()
        activityStack.addAll(kept)
    }

    companion object {
        private val instance = ActivityStack()

        fun getScreenManager(): ActivityStack {
            return instance
        }
    }
}
