/*
 * Groups small helpers under one name: an image-id holder, a timed progress flow, two mutable key
 * strings and a single-method listener.
 */
package com.example.ardrawing.utils

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

sealed class SealedClass {
    data class SeeAllItem(val image: Int)
    object ProgressUtils {

        // Emits 0 to 100 in steps of 5, waiting 300 ms after each value.
        fun simulateProgress(): Flow<Int> = flow {
            // Produces 21 values, 0, 5, … 100, and still waits 300 ms after the 100.
            for (i in 0..100 step 5) {
                emit(i)
                delay(300)
            }
        }
    }


    object Constants {
        var whichCategory: String = "whichCategory"
        var drawOrSketch: String = "drawOrSketch"

    }
    interface  InterAdListener{
        fun startIntent()
    }
}
