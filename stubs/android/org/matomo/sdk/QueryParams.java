// Stand-in for the Matomo Android SDK (org.matomo.sdk), written for this project.
package org.matomo.sdk;

public enum QueryParams {
    URL_PATH, ACTION_NAME, EVENT_CATEGORY, EVENT_ACTION, DOWNLOAD, REFERRER
}
