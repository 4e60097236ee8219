/*
 * Checks JavaForKotlinOverridePropertyDescriptor against real descriptors taken from kotlin.Pair
 * through reflection. Pair's component1 and component2 stand in as getter and setter, and its
 * `first` property is the overridden one. The test checks that the new descriptor takes its name
 * from that property, is a var only when a setter is given, and belongs to the owner class passed
 * in.
 */
package ok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import org.junit.Test;

public class DescriptorPiecesTest {

    @Test
    public void overridePropertyTakesItsNameFromTheOverriddenOneAndIsVarOnlyWithASetter() {
        ClassDescriptor owner = ((KClassImpl<?>) Reflection.getOrCreateKotlinClass(Pair.class)).getDescriptor();
        MemberScope scope = owner.getUnsubstitutedMemberScope();
        // Each lookup takes the first match, since Pair declares one function or property of each
        // name.
        SimpleFunctionDescriptor getter = scope.getContributedFunctions(Name.identifier("component1"), NoLookupLocation.FROM_REFLECTION).iterator().next();
        SimpleFunctionDescriptor setter = scope.getContributedFunctions(Name.identifier("component2"), NoLookupLocation.FROM_REFLECTION).iterator().next();
        PropertyDescriptor first = scope.getContributedVariables(Name.identifier("first"), NoLookupLocation.FROM_REFLECTION).iterator().next();

        // A null setter makes the descriptor read-only, and its name comes from `first`, not from
        // the getter's name.
        JavaForKotlinOverridePropertyDescriptor readOnly = new JavaForKotlinOverridePropertyDescriptor(owner, getter, null, first);
        assertEquals("first", readOnly.getName().asString());
        assertFalse(readOnly.isVar());
        // The same descriptor with a setter becomes a var.
        assertTrue(new JavaForKotlinOverridePropertyDescriptor(owner, getter, setter, first).isVar());
        assertEquals(owner, readOnly.getContainingDeclaration());
    }
}
