// Stand-in for LogcatCoreLib (info.hannes), written for this project.
package info.hannes.logcat;

/** A log line handed to observers. */
public class Event {
    private final String content;

    public Event(String content) {
        this.content = content;
    }

    public String peekContent() {
        return content;
    }
}
