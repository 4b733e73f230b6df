/*
 * Builds NodeLink trees by hand to test modifier locals. Local nodes either provide one key and
 * value through a ProvidedLocalAccessor or provide nothing through EmptyModifierLocal. The tests
 * cover provider answers, the upward lookup findModifierLocalValue from a consumer through its own
 * chain and its parent layouts, and the downward visitSubtreeIf search that collects consumers
 * which have read a key. They also check that ModifierLocalManager queues one invalidation on an
 * Owner until runInvalidations drains its pending sets.
 */
package app.modifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.compose.render.ButtonKt;
import java.util.HashSet;
import java.util.Set;
import nodes.DelegatingNode;
import nodes.ModifierNode;
import nodes.NodeLink;
import org.junit.Test;
import platform.Owner;

/** Modifier locals: providers, the upward lookup, the downward consumer search and its scheduling. */
public class ModifierLocalsTest {
    // a plain Java lambda as the key's fallback (the constructor no longer casts it to Lambda)
    final ModifierLocalKey k = new ModifierLocalKey(() -> "d");
    /**
     * No node ever provides k2, so lookups for it fall back to its default "d2".
     */
    final ModifierLocalKey k2 = new ModifierLocalKey(() -> "d2");

    /** A modifier-local chain node; provides key -> value, or nothing when key is null. */
    static class Local extends ModifierNode implements ModifierLocalConsumer {
        /**
         * Returned by defaultProvider, which makes this node a provider for key, or for nothing
         * when key was null.
         */
        final ButtonKt provider;

        Local(ModifierLocalKey key, Object value) {
            // The delegating node in the stack test is given this same flag value.
            selfFlags = 32;
            provider = key == null ? EmptyModifierLocal.INSTANCE : accessor(key, value);
        }

        @Override
        public ButtonKt defaultProvider() {
            return provider;
        }
    }

    static ProvidedLocalAccessor accessor(ModifierLocalKey key, Object value) {
        ProvidedLocalAccessor accessor = new ProvidedLocalAccessor();
        // The accessor answers only the key stored in its LocalEntry.
        accessor.entry = new LocalEntry(key, value);
        return accessor;
    }

    static NodeLink layout(Local... nodes) {
        NodeLink link = new NodeLink();
        // The varargs order becomes the chain order, so earlier nodes sit ahead of later ones.
        link.setNodes(nodes);
        return link;
    }

    @Test
    public void providersAnswerOnlyTheirKey() {
        assertFalse(EmptyModifierLocal.INSTANCE.supports(k));
        assertThrows(IllegalStateException.class, () -> EmptyModifierLocal.INSTANCE.provide(k));
        ProvidedLocalAccessor accessor = accessor(k, "v");
        assertTrue(accessor.supports(k));
        assertFalse(accessor.supports(k2));
        assertEquals("v", accessor.provide(k));
        // A provider asked for a key it does not hold fails with the plain "Check failed."
        // message.
        assertEquals("Check failed.", assertThrows(IllegalStateException.class, () -> accessor.provide(k2)).getMessage());
    }

    @Test
    public void consumerFindsTheNearestProviderElseTheDefault() {
        Local c = new Local(null, null);
        NodeLink b = layout(c);
        NodeLink a = layout(new Local(k, "v"), new Local(null, null));
        // a becomes b's parent, so c must look past its own chain into a's chain to find k.
        a.addChild(b);
        // The lookup refuses to run before the tree is attached.
        assertEquals("ModifierLocal accessed from an unattached node",
                assertThrows(IllegalArgumentException.class, () -> c.findModifierLocalValue(k)).getMessage());
        a.attach();
        assertEquals("v", c.findModifierLocalValue(k));
        assertEquals("d2", c.findModifierLocalValue(k2));
        // a nearer provider earlier in the consumer's own chain wins
        b.setNodes(new Local(k, "w"), c);
        b.attach();
        assertEquals("w", c.findModifierLocalValue(k));
        // a provider behind a delegating node with two modifier-local delegates (the stack path)
        b.setNodes(c);
        DelegatingNode delegating = new DelegatingNode();
        delegating.selfFlags = 32;
        // Only the first delegate provides k; the second, empty delegate makes two modifier-local
        // delegates, so the lookup goes through its stack path.
        delegating.delegate = new Local(k, "v2");
        delegating.delegate.next = new Local(null, null);
        a.setNodes(delegating);
        a.attach();
        assertEquals("v2", c.findModifierLocalValue(k));
    }

    /**
     * The timeout fails the test if the subtree walk does not finish within a second.
     */
    @Test(timeout = 1000)
    public void visitSubtreeIfCollectsConsumersAndStopsAtAProvider() {
        Local p = new Local(k, "v");
        Local c = consumer();
        Local e = consumer();
        NodeLink a = layout(p);
        a.addChild(layout(c));
        // e sits below a second provider of k, so the search from p stops there and must not
        // collect e.
        a.addChild(layout(new Local(k, "w"), e));
        a.attach();
        Set found = new HashSet();
        ModifierLocalManager.visitSubtreeIf(p, k, (HashSet) found);
        assertEquals(Set.of(c), found);
        // With k removed from c's keys, c no longer counts as having read k and is skipped.
        c.keys.clear();
        found.clear();
        ModifierLocalManager.visitSubtreeIf(p, k, (HashSet) found);
        assertEquals(Set.of(), found);
    }

    @Test(timeout = 1000)
    public void scheduleInvalidationQueuesOncePerCycle() {
        Local p = new Local(k, "v");
        Local c = consumer();
        NodeLink a = layout(p);
        a.addChild(layout(c));
        a.attach();
        Owner owner = new Owner();
        ModifierLocalManager manager = new ModifierLocalManager(owner);
        manager.scheduleInvalidation();
        manager.scheduleInvalidation();
        manager.invalidated = false;
        // Even after invalidated is forced back to false, the owner's queue holds a single entry.
        manager.scheduleInvalidation();
        assertEquals(1, owner.invalidateQueue.size);
        assertTrue(manager.invalidated);
        manager.pendingNodes.add(p);
        manager.localKeys.add(k);
        manager.pendingMatches.add(a);
        manager.pendingKeys.add(k);
        // Running the queue notifies c once, clears invalidated and empties all four pending sets.
        owner.runInvalidations();
        assertFalse(manager.invalidated);
        assertEquals(1, c.changes);
        assertEquals(0, manager.pendingNodes.size + manager.localKeys.size + manager.pendingMatches.size + manager.pendingKeys.size);
        // Once the cycle has run, scheduling queues exactly one new entry again.
        manager.scheduleInvalidation();
        assertEquals(1, owner.invalidateQueue.size);
    }

    /** A consumer whose element is a producer that has read k. */
    Local consumer() {
        // The anonymous producer as source, plus k in keys, marks this node as a consumer that has
        // read k.
        Local consumer = new Local(null, null);
        consumer.source = new ModifierLocalProducer() {
        };
        consumer.keys.add(k);
        return consumer;
    }
}
