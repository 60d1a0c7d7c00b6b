/*
 * Turns Firebase messages into custom notifications and forwards refreshed tokens to
 * UserRepositoryOld. Both callbacks first ask DataStoreProvider.hasToken for a flag.
 * onMessageReceived passes that flag to the static showNotification, which parses the
 * "notification" data entry into FCMNotification and fills the jiring_notification RemoteViews. It
 * then creates the channel named in the payload, picks click intents from the first action's
 * minimum version, may download a thumbnail, and posts the result either directly or through Glide
 * once a banner loads. dataStoreProvider must be injected by Hilt_FCMService.onCreate before
 * either callback runs.
 */
package com.briritia.app.data.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.NotificationTarget;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.messaging.RemoteMessage;
import com.briritia.app.R;
import com.briritia.app.data.datastore.DataStoreProvider;
import com.briritia.app.data.model.FCMNotification;
import com.briritia.app.data.remote.user.UserRepositoryOld;
import com.briritia.app.ui.activity.MainActivity;
import com.briritia.app.ui.routing.RoutingActivity;
import com.briritia.app.util.ValidationHelper;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Random;

import javax.inject.Inject;

/**
 * Firebase messaging service. Both the token and the message callbacks wait for
 * dataStoreProvider.hasToken and hand their work to a callback.
 */
@AndroidEntryPoint
public class FCMService extends Hilt_FCMService {


    /**
     * Request code of the RoutingActivity intents; the other PendingIntents pass a literal 0,
     * which is the same value.
     */
    public static final int PENDING_INTENT_REQUEST_CODE = 0;

    /**
     * Filled by FCMService_MembersInjector from Hilt_FCMService.onCreate and null before that;
     * Dagger field injection needs it to be non-private.
     */
    @Inject
    public DataStoreProvider dataStoreProvider;

    @Override
    public final void onNewToken(@NonNull String s) {
        super.onNewToken(s);
        // The refreshed token s is sent only for a signed-in user. Nothing is stored in this method
        // itself; a null flag throws NullPointerException on unboxing.
        dataStoreProvider.hasToken(hasToken -> {
            if (hasToken) UserRepositoryOld.getInstance().updateFCMToken(s);
        });
    }

    @Override
    public final void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // All notification work runs inside the hasToken callback, so its timing and thread follow
        // DataStoreProvider.
        dataStoreProvider.hasToken(hasToken -> showNotification(this, remoteMessage, hasToken));
    }

    // Builds and shows the notification carried by the message; the action button is only offered when hasToken is true.
    public static void showNotification(FCMService service, RemoteMessage message, Boolean hasToken) {
        // Base handling runs first, even for messages that the check below then drops.
        service.superOnMessageReceived(message);
        // Only messages whose data holds a "notification" entry go on.
        if (message.getData().isEmpty() || !message.getData().containsKey("notification"))
            return;

        try {
            RemoteViews compactView = new RemoteViews(service.getPackageName(), R.layout.jiring_notification);

            // The entry is JSON read by Jackson; malformed input throws an IOException subtype,
            // which the outer catch logs, and nothing is shown.
            FCMNotification notification = new ObjectMapper().readerFor(FCMNotification.class).readValue(message.getData().get("notification"));
            NotificationManager notificationManager = (NotificationManager) service.getSystemService(NOTIFICATION_SERVICE);

            compactView.setTextViewText(R.id.notification_title, Html.fromHtml(notification.getTitle()));
            compactView.setTextViewText(R.id.notification_body, Html.fromHtml(notification.getBody()));
            if (notification.getActions() != null && !notification.getActions().isEmpty() && hasToken) {
                // Only the first action counts, both here and for the content intent below.
                FCMNotification.Action action = notification.getActions().get(0);

                compactView.setViewVisibility(R.id.notification_action_button, View.VISIBLE);
                compactView.setTextViewText(R.id.notification_action_button, action.getTitle());
                // A supported minVersion opens MainActivity with the action as the
                // "notificationAction" extra; otherwise RoutingActivity opens with no extra.
                if (ValidationHelper.isVersionSupported(action.getMinVersion())) {
                    Intent intent = new Intent(service.getBaseContext(), MainActivity.class);
                    intent.putExtra("notificationAction", action);
                    // Request code 0 and the MainActivity component make this PendingIntent match
                    // the content intent created below, so FLAG_UPDATE_CURRENT leaves both
                    // carrying the latest extras.
                    compactView.setOnClickPendingIntent(R.id.notification_action_button, PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
                } else {
                    Intent intent = new Intent(service.getBaseContext(), RoutingActivity.class);

                    compactView.setOnClickPendingIntent(R.id.notification_action_button, PendingIntent.getActivity(service, PENDING_INTENT_REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT));
                }
            }

            // The channel id from the payload must name the channel created just below;
            // auto-cancel removes the notification once it is tapped.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(service, notification.getChannelId())
                    .setSmallIcon(R.drawable.notification_icon)
                    .setColor(service.getResources().getColor(R.color.secondary))
                    .setCustomContentView(compactView)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                    .setAutoCancel(true);
            NotificationChannel channel = new NotificationChannel(
                    notification.getChannelId(),
                    notification.getChannelName(),
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            notificationManager.createNotificationChannel(channel);
            if (notification.getActions() != null && !notification.getActions().isEmpty() && hasToken) {
                FCMNotification.Action action = notification.getActions().get(0);

                if (ValidationHelper.isVersionSupported(action.getMinVersion())) {
                    Intent intent = new Intent(service.getBaseContext(), MainActivity.class);
                    intent.putExtra("notificationAction", action);
                    notificationBuilder.setContentIntent(PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
                } else {
                    Intent intent = new Intent(service.getBaseContext(), RoutingActivity.class);

                    notificationBuilder.setContentIntent(PendingIntent.getActivity(service, PENDING_INTENT_REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT));
                }
            } else if (notification.getOnClick() != null) {
                // Reached only when there is no usable action: onClick is parsed as a URI and
                // opened with ACTION_VIEW. With no onClick either, no content intent is set.
                notificationBuilder.setContentIntent(PendingIntent.getActivity(service, 0, new Intent(Intent.ACTION_VIEW, Uri.parse(notification.getOnClick())), PendingIntent.FLAG_UPDATE_CURRENT));
            }

            // Load and set logo if exists
            if (notification.getThumbnail() != null) {
                Bitmap myBitmap;
                try {
                    // The download runs on the calling thread and completes before anything is
                    // posted.
                    URL url = new URL(notification.getThumbnail());
                    // A non-HTTP URL fails this cast; the catch below turns that, like any network
                    // or decode failure, into a notification with no large icon.
                    URLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setDoInput(true);
                    try {
                        conn.connect();
                        try (InputStream is = conn.getInputStream()) {
                            myBitmap = BitmapFactory.decodeStream(is);
                        }
                    } finally {
                        ((HttpURLConnection) conn).disconnect();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    myBitmap = null;
                }
                notificationBuilder.setLargeIcon(myBitmap);
            }

            // With a banner, Glide's NotificationTarget sets the bitmap into notification_banner
            // and posts the notification itself; otherwise the notification is posted at once. In
            // both cases the id is random, so messages normally stack instead of replacing each
            // other.
            if (notification.getBanner() != null) {
                // The Notification is built here, before the image arrives, so later builder
                // changes do not reach this path.
                NotificationTarget target = new NotificationTarget(service, R.id.notification_banner, compactView,
                        notificationBuilder.build(), new Random().nextInt());

                // The bitmap is resized to 1200 by 600 and given 16-pixel rounded corners before
                // it reaches the target.
                Glide.with(service)
                        .asBitmap()
                        .load(notification.getBanner())
                        .transform(new RoundedCorners(16))
                        .override(1200, 600)
                        .into(target);
            } else
                notificationManager.notify(new Random().nextInt(), notificationBuilder.build());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * showNotification is static and cannot call super, so this method hands it the base
     * onMessageReceived.
     */
    private void superOnMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
    }
}
