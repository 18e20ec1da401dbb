package unnamed;

/** SplashViewModel's companion: how long the splash is shown at least. */
public final class SplashCompanion {
    public static final long MIN_SHOW_MILLIS = 1_500L;
}
