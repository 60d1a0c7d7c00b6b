/*
 * One Comparator class serves eleven orderings. The int kind fixed at construction picks which
 * static comparison runs, and compare casts both arguments to the type that comparison takes. If
 * the compared elements do not match the chosen kind, the cast throws ClassCastException.
 */
package unnamed;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.OptionsBundle;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.android.LayoutIntrinsics_androidKt;
import androidx.constraintlayout.core.utils.GridCore;

import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import io.sentry.android.core.anr.AggregatedStackTrace;
import io.sentry.android.core.anr.AnrCulpritIdentifier;

import java.io.File;
import java.util.Comparator;

import kotlin.Pair;

/**
 * Comparator whose comparison, chosen by kind, is delegated to one of several
 * library comparison functions.
 */
public final class ComparatorAdapter implements Comparator {
    public final int kind;

    public ComparatorAdapter(int kind) {
        this.kind = kind;
    }

    @Override
	public final int compare(Object o1, Object o2) {
		// Kinds above 9 and negative kinds all fall to the default branch, so they compare their
		// arguments as AggregatedStackTrace values.
		switch (kind) {
			case 0:
				return CrashlyticsReportPersistence.d((File) o1, (File) o2);
			case 1:
				return CrashlyticsReportPersistence.c((File) o1, (File) o2);
			case 2:
				return GridCore.a((String) o1,
						(String) o2);
			case 3:
				return LayoutIntrinsics_androidKt.a((Pair)o1,(Pair)o2);
			case 4:
				return LayoutNode.a((LayoutNode) o1, (LayoutNode) o2);
			case 5:
				return OptionsBundle.b((Config.Option)o1,(Config.Option)o2);
			case 6:
				CrashlyticsReport.CustomAttribute AAttribute=(CrashlyticsReport.CustomAttribute) o1;
				CrashlyticsReport.CustomAttribute BAttribute=(CrashlyticsReport.CustomAttribute) o2;

				return SessionReportingCoordinator.c(AAttribute,BAttribute);
			case 7:
				// Double.compareTo orders -0.0 below 0.0 and NaN above every other value, unlike
				// the < operator, and a null element throws NullPointerException.
				return ((Double) o1).compareTo((Double) o2);
			case 8:
				// Cases 8 and 9 call the same static name a, and Java picks the overload from the
				// cast argument types.
				return com.microsoft.clarity.d.c.a((com.microsoft.clarity.d.a_2) o1, (com.microsoft.clarity.d.a_2) o2);
			case 9:
				return com.microsoft.clarity.d.c.a((Long) o1, (Long) o2);
			default:
				return AnrCulpritIdentifier.a((AggregatedStackTrace) o1, (AggregatedStackTrace) o2);
		}
	}
}
