/*
 * Copies one file from a source folder into an output folder, asks the media scanner to index the
 * copy, and reports success through a shared BooleanRef instead of a return value. create() builds
 * a fresh instance carrying the same captured values, and invoke() runs it straight through
 * invokeSuspend, which never suspends. A caller therefore reads resultRef.element only after the
 * block has run.
 */
package app.gallery;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        c = "com.seyyedstar.statussaver_forwhatsappandwhatappbuisness.SaveStatus$Companion$copy$1",
        f = "SaveStatus.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CopyStatusCoroutine extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    // Shared with the caller; it ends up true only when the copy and the scan request both finish
    // without an exception.
    public final Ref.BooleanRef resultRef;
    public final String inputDir;
    public final String inputFile;
    public final String outputPath;
    public final Context context;

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        ResultKt.throwOnFailure($result);
        Ref.BooleanRef result = this.resultRef;
        // Example: inputDir "/a" and inputFile "x.jpg" read from "/a/x.jpg" and write to
        // outputPath + "/x.jpg".
        String inputPath = Intrinsics.stringPlus(this.inputDir, "/");
        String inputFile = this.inputFile;
        String outputPath = this.outputPath;
        Context context = this.context;
        boolean theResult;
        Intrinsics.checkNotNullParameter(inputPath, "inputPath");
        Intrinsics.checkNotNullParameter(inputFile, "inputFile");
        Intrinsics.checkNotNullParameter(outputPath, "outputPath");
        Intrinsics.checkNotNullParameter(context, "context");

        try {
            File file = new File(outputPath);
            if (!file.exists()) {
                // mkdir creates only the last folder and its result is ignored, so a missing
                // parent shows up later as a FileNotFoundException when the output stream opens.
                file.mkdir();
            }

            // Both streams are closed on a failed read or write too.
            try (FileInputStream inputStream = new FileInputStream(Intrinsics.stringPlus(inputPath, inputFile));
                 FileOutputStream outputStream = new FileOutputStream(outputPath + "/" + inputFile)) {
                byte[] buffer = new byte[1024];

                int length;
                // read returns -1 at end of stream; writing only length bytes keeps the stale tail
                // of the previous chunk out of the copy.
                while((length = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, length);
                }

                // These explicit closes run before try-with-resources closes the streams again,
                // and a second close on these stream types does nothing.
                inputStream.close();
                outputStream.flush();
                outputStream.close();
            }
            // The scanned path names the same file that was written; the listener ignores
            // completion, so the scan is not awaited.
            MediaScannerConnection.scanFile(context, new String[]{new File(file, inputFile).getAbsolutePath()}, null, NoopScanListener.INSTANCE);
            theResult = true;

        } catch (FileNotFoundException e2) {
            // A missing source file or an output file that cannot be created lands here and yields
            // false.
            String msg = e2.getMessage();
            Log.e("tag", String.valueOf(msg));
            theResult = false;

        } catch (Exception e3) {
            Log.e("tag", String.valueOf(e3.getMessage()));
            theResult = false;
        }

        // Reached on every path, so the caller always sees either true or false.
        result.element = theResult;
        return Unit.INSTANCE;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object value, @NotNull Continuation $completion) {
        // The incoming value is ignored; only the captured fields carry over.
        return new CopyStatusCoroutine(resultRef, inputDir, inputFile, outputPath, context, $completion);
    }

    @Override
    public Object invoke(Object p1, Continuation<? super Unit> p2) {
        // Because invokeSuspend never suspends, the copy has finished when invoke returns.
        return ((CopyStatusCoroutine) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public CopyStatusCoroutine(Ref.BooleanRef $resultRef, String $inputDir, String $inputFile, String $outputPath, Context $context, Continuation completion) {
        super(2, completion);
        this.resultRef = $resultRef;
        this.inputDir = $inputDir;
        this.inputFile = $inputFile;
        this.outputPath = $outputPath;
        this.context = $context;
    }
}
