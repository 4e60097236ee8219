package ok;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import java.util.List;

/**
 * Extends CallableMemberDescriptor and adds a single method, W, that returns another a_2.
 */
public interface a_2 extends CallableMemberDescriptor {


    a_2 W(KotlinType dispatchReceiverType, List<KotlinType> extensionReceiverTypeParameters, KotlinType initialSignatureValueParameters, Pair<CallableDescriptor.UserDataKey<?>, ?> additionalTypeParameters);
}
