package app.webview.compat;

import android.app.job.JobInfo;
import android.graphics.ImageDecoder;
import android.net.NetworkRequest;
import android.webkit.TracingConfig;

/**
 * Pass-through wrappers for {@link ImageDecoder}, {@link JobInfo.Builder}
 * and {@link TracingConfig.Builder}.
 */
public abstract class ImageDecoderHelper {

    /**
     * Only casts {@code boxed} to {@link ImageDecoder.Source}; the result is
     * not used.
     */
    public static void castImageDecoderSource(Object boxed) {
        // A non-Source value throws ClassCastException, while null passes.
        ImageDecoder.Source source = (ImageDecoder.Source) boxed;
    }

    /** Creates a {@link TracingConfig.Builder} and discards it. */
    public static void createTracingConfigBuilder() {
        new TracingConfig.Builder();
    }

    /** Pass-through to {@link JobInfo.Builder#setRequiredNetwork}. */
    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest network) {
        // The job runs only when a network matching the request is available.
        builder.setRequiredNetwork(network);
    }

    /** Sets {@link ImageDecoder#ALLOCATOR_HARDWARE}. */
    public static void setAllocatorHardware(ImageDecoder decoder) {
        // The decoded bitmaps are hardware-backed, so their pixels cannot be read directly.
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    /** Sets {@code JobInfo.Builder.setImportantWhileForeground(true)}. */
    public static void setImportantWhileForeground(JobInfo.Builder builder) {
        // Marks the job as important while the app is in the foreground.
        builder.setImportantWhileForeground(true);
    }

    /** Sets {@link ImageDecoder#ALLOCATOR_SOFTWARE}. */
    public static void setAllocatorSoftware(ImageDecoder decoder) {
        // The decoded bitmaps keep their pixels in ordinary memory.
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    /** Sets {@link ImageDecoder#MEMORY_POLICY_LOW_RAM}. */
    public static void setMemorySizePolicyZero(ImageDecoder decoder) {
        // The name says zero, but the method sets the low-RAM policy. The decoder may then trade
        // quality for a smaller bitmap.
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }
}
