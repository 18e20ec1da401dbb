package unnamed

/** The splash screen's state (SplashViewModel): shown while [INITIAL], finished at [DONE]. */
enum class SplashState { INITIAL, DONE }
