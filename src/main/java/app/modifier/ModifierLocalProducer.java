package app.modifier;

/** Marks a modifier element that reads modifier locals; its node counts as a consumer. */
public interface ModifierLocalProducer {
}
