package unnamed;

/**
 * Handed to AuthInterceptor with CommonParams. AuthInterceptor reads no member of it: the token
 * comes from PrisaviaAuth.getToken() on each request.
 */
public final class Session {
}
