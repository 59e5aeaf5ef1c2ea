package app.lambdas2

import app.bridge.FlagHolder
import kotlinx.coroutines.delay

suspend fun FlagHolder.setFlagAfterDelay() {
    delay(100)          // ⛳ Defines a suspension point.
    // Runs only after the delay resumes. A cancelled delay leaves the flag unset.
    flag.set(true)
}
