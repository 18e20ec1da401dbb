/*
 * Loads image requests. The constructor builds a component registry from the config's components,
 * adds built-in mappers, keyers, fetchers and decoders, and ends with an interceptor that wraps
 * this runner. executeRequest fills in the request's defaults, size and precision, binds it to a
 * lifecycle or job handle, and runs it through an InterceptorChain on the request's interceptor
 * context. runRequest decides whether that work starts on the main dispatcher. Errors other than
 * cancellation come back as error results instead of being thrown.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

class RequestRunner(
    val config: LoaderConfig
) {
    /**
     * Created in init and handed to the interceptor added at the end of the registry;
     * executeRequest reads its loader back as this runner to get the config defaults.
     */
    val listener: RequestService

    val registry: Components

    init {
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + CoroutineExceptionHandler { _, _ -> })
        val callback = LoaderCallback(this)
        listener = RequestService(this)

        // Each list is copied from config.components, so the additions below don't change the
        // config; built-ins are appended after the configured entries in the order shown.
        registry = ComponentsBuilder().apply {
            val components = config.components
            interceptors = components.interceptors.toMutableList()
            mappers = components.mappers.toMutableList()
            keyers = components.keyers.toMutableList()
            // Each lazy fetcher and decoder is wrapped as a factory lambda that returns a
            // one-element list, the same shape as the platform and bitmap decoders added below.
            fetchers = components.lazyFetchers.value.mapTo(ArrayList()) { pair -> { listOf(pair) } }
            decoders = components.lazyDecoders.value.mapTo(ArrayList()) { decoder -> { listOf(decoder) } }

            // A missing extra counts as true, so the extra components are added unless the extra
            // is set to false; a value that isn't a Boolean fails the cast.
            if ((config.defaults.extras.map[extraComponentsKey] ?: true) as Boolean) {
                fetchers.add(ExtraComponents(21))
                decoders.add(ExtraComponents(22))
            }

            addMapper(BuiltInMapper(0), Uri::class)
            addMapper(BuiltInMapper(3), Int::class)

            keyers.add(BuiltInKeyer(0) to ImageUri::class)
            addFetcher(BuiltInFetcher(0), ImageUri::class)
            addFetcher(BuiltInFetcher(4), ImageUri::class)
            addFetcher(BuiltInFetcher(8), ImageUri::class)

            addFetcher(BuiltInFetcher(5), Drawable::class)
            addFetcher(BuiltInFetcher(1), Bitmap::class)

            val maxSize = config.defaults.extras.map[parallelismKey]
            // Defaults to 4 when no extra is set; any Number is accepted and truncated, so 2.9
            // gives 2. Both decoders below share this one lock.
            val intMaxSize = ((maxSize ?: 4) as Number).toInt()

            val lock = ParallelismLock(intMaxSize)

            // The platform decoder is registered only on API 29 and above, and only for the
            // DEFAULT or RELAXED policy; the bitmap decoder is registered after it in every case.
            if (Build.VERSION.SDK_INT >= 29) {
                val policy = (config.defaults.extras.map[decodePolicyKey] ?: DecodePolicy.DEFAULT) as DecodePolicy

                if (
                    policy == DecodePolicy.DEFAULT ||
                    policy == DecodePolicy.RELAXED
                ) {
                    val platformDecoder = PlatformDecoder(lock)
                    decoders.add { listOf(platformDecoder) }
                }
            }

            val policy1 = (config.defaults.extras.map[decodePolicyKey] ?: DecodePolicy.DEFAULT) as DecodePolicy

            val bitmapDecoder = BitmapDecoder(lock, policy1)
            decoders.add { listOf(bitmapDecoder) }
            addMapper(BuiltInMapper(1), File::class)
            addFetcher(BuiltInFetcher(7), ImageUri::class)
            addFetcher(BuiltInFetcher(3), ByteBuffer::class)
            addMapper(BuiltInMapper(4), String::class)

            addMapper(BuiltInMapper(2), StoragePath::class)

            keyers.add(BuiltInKeyer(1) to ImageUri::class)
            keyers.add(BuiltInKeyer(2) to ImageUri::class)

            addFetcher(BuiltInFetcher(6), ImageUri::class)
            addFetcher(BuiltInFetcher(2), ByteArray::class)

            // Added after the configured interceptors, so it comes last in the list.
            interceptors.add(RequestInterceptor(this@RequestRunner, callback, listener))
        }.build()
    }

    @JvmField
    @Volatile
    var d = INITIAL_STATE

    /**
     * requestType 0 marks a foreground request. Only then is a lifecycle looked up through the
     * context chain when the spec has none, and only then does the handle wait until it is
     * started.
     */
    suspend fun executeRequest(spec: Spec, requestType: Int): LoadResult {
        val job = coroutineContext.job
        val foreground = requestType == 0

        val listener = listener
        var lifecycle = spec.getExtra(lifecycleKey) as AppLifecycle?
        if (lifecycle == null && foreground) {
            // Walk the context chain until a lifecycle owner is found.
            var context: Context = spec.context
            while (true) {
                if (context is AppLifecycleOwner) {
                    lifecycle = context.lifecycle
                    break
                }
                if (context !is ContextWrapper) {
                    break
                }
                context = context.baseContext
            }
        }
        // With no lifecycle, the handle is bound only to the calling coroutine's job.
        val handle: RequestHandle = when (lifecycle) {
            null -> JobRequestHandle(job)
            else -> LifecycleRequestHandle(lifecycle, job)
        }

        val va = spec.newBuilder()
        va.defaults = (listener.loader as RequestRunner).config.defaults

        val defined = spec.defined
        val definedSize = defined.sizeResolver
        val sizeSource: SizeSource
        // With no resolver defined, the DEFAULT source is written into the builder, which makes
        // the precision INEXACT below; a defined resolver gives EXACT.
        if (definedSize == null) {
            sizeSource = SizeSource.DEFAULT
            va.sizeResolver = sizeSource
        } else {
            sizeSource = definedSize
        }

        if (defined.scale == null) {
            va.scale = spec.scale
        }

        if (defined.precision == null) {
            val precision = if (definedSize != null || (sizeSource != SizeSource.DEFAULT)) {
                PrecisionMode.EXACT
            } else PrecisionMode.INEXACT

            va.precision = precision
        }

        val request = va.build()
        val events = RequestEvents.NONE

        return try {
            // The null-data check sits inside try, so the catch below turns it into an error
            // result instead of letting it escape.
            if (request.data == NullRequestData) {
                throw NullRequestDataException("The request's data is null.")
            }

            handle.start()
            if (foreground) {
                handle.awaitStarted()
            }

            val target = request.target
            if (target != null) {
                // The request's own placeholder comes first; the defaults' factory is asked only
                // when that returns null.
                target.onStart(request.placeholderFactory(request) ?: request.defaults.placeholderFactory(request))
            }

            val size = request.sizeResolver.size()

            val result = withContext(request.interceptorContext) {
                InterceptorChain(request, this@RequestRunner, size, events, null).proceed()
            }

            when (result) {
                is Success -> {
                    val successTarget = request.target
                    val successRequest = result.request
                    if (successTarget is TransitionTarget) {
                        successRequest.getExtra(transitionKey) as TransitionFactory
                    }
                }
                is Failure -> {
                    handleResult(result, request.target, events)
                }
            }
            result
        } catch (be: Throwable) {
            // Cancellation is rethrown so the coroutine stops; any other throwable becomes an
            // error result and is passed to handleResult.
            if (be is CancellationException) {
                throw be
            }

            errorResult(request, be).also {
                handleResult(it, request.target, events)
            }
        } finally {
            // Completes the handle after success, failure and cancellation alike.
            handle.complete()
        }
    }

    /**
     * Switches to Dispatchers.Main.immediate when the size comes from a view or a lifecycle extra
     * is set; otherwise it runs on the caller's context. Both branches pass requestType 1.
     */
    suspend fun runRequest(spec: Spec): LoadResult =
        when (spec.sizeResolver is ViewSizeSource || spec.getExtra(lifecycleKey) as AppLifecycle? != null) {
            true -> withContext(Dispatchers.Main.immediate) {
                executeRequest(spec, 1)
            }

            false -> executeRequest(spec, 1)
        }

    companion object {
        const val INITIAL_STATE = 0

        init {
            AtomicIntegerFieldUpdater.newUpdater(RequestRunner::class.java, "d")
        }
    }

    /**
     * Called for failure results from both the Failure branch and the catch block; it reads the
     * transition extra only when the target is a TransitionTarget.
     */
    fun handleResult(
        result: Failure,
        target: RequestTarget?,
        events: RequestEvents
    ) {
        val request = result.request
        if (target is TransitionTarget) {
            request.getExtra(transitionKey) as TransitionFactory
        }
    }
}
