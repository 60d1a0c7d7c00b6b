// Stand-in for LogcatCoreLib (info.hannes), written for this project.
package info.hannes.timber;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import info.hannes.logcat.Event;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import timber.log.Timber;

/** Timber tree that also appends each line to a file and publishes it to f. */
public class FileLoggingTree extends Timber.DebugTree {
    public final MutableLiveData<Event> f = new MutableLiveData<>();
    private final File file;

    public FileLoggingTree(Context context) {
        file = new File(context.getFilesDir(), "log.txt");
    }

    @Override
    protected void log(int priority, @Nullable String tag, @NonNull String message, @Nullable Throwable t) {
        super.log(priority, tag, message, t);
        String line = tag + ": " + message;
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(line + "\n");
        } catch (IOException ignored) {
        }
        f.postValue(new Event(line));
    }
}
