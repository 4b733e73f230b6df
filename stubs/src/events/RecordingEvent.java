package events;

/** Stand-in for the event type of the app's abstract onEvent(...) callback (parameter type only). */
public class RecordingEvent {
}
