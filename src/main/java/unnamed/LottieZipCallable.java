/*
 * Defers one of two LottieCompositionFactory calls on a captured context, zip stream and name
 * until call runs.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public final class LottieZipCallable implements Callable{
	public final int kind;

	public final Context context;

	public final ZipInputStream stream;

	public final String name;

	public LottieZipCallable(Context context, ZipInputStream stream, String name, int kind) {
		this.kind = kind;
		this.context = context;
		this.stream = stream;
		this.name = name;}
	@Override
	public Object call() {
		// Kind 0 selects q; every other value, including negatives, selects c.
		switch (kind) {
			case 0:
				return LottieCompositionFactory.q(context, stream, name);
			default:
				return LottieCompositionFactory.c(context, stream, name);
		}
	}
}
