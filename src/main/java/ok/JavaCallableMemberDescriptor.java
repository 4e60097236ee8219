/*
 * A Kotlin reflection callable-member descriptor for a Java member that can hand back a new
 * descriptor with enhanced types.
 */
package ok;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import java.util.List;

/**
 * Extends CallableMemberDescriptor and adds a single method, enhance, that returns another JavaCallableMemberDescriptor.
 */
public interface JavaCallableMemberDescriptor extends CallableMemberDescriptor {


    /**
     * Takes the receiver, parameter and return types in one call. The pair carries one user-data
     * key and its value for the returned descriptor.
     */
    JavaCallableMemberDescriptor enhance(KotlinType enhancedReceiverType, List<KotlinType> enhancedValueParameterTypes, KotlinType enhancedReturnType, Pair<CallableDescriptor.UserDataKey<?>, ?> additionalUserData);
}
