/*
 * Models a Java getter, with an optional setter, as a Kotlin reflection property that overrides a
 * given Kotlin property. The constructor derives every superclass argument from its own arguments
 * and keeps the getter, setter and overridden property in private fields.
 */
package ok;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaPropertyDescriptor;

/**
 * Final subclass of JavaPropertyDescriptor built from a getter, an optional setter and an overridden property.
 */
public final class JavaForKotlinOverridePropertyDescriptor extends JavaPropertyDescriptor {


    private final SimpleFunctionDescriptor getterMethod;
    /**
     * Nullable: it is not null-checked, and whether it is present is the boolean passed to the
     * superclass.
     */
    private final SimpleFunctionDescriptor setterMethod;
    private final PropertyDescriptor overriddenProperty;


    public JavaForKotlinOverridePropertyDescriptor(ClassDescriptor ownerDescriptor, SimpleFunctionDescriptor getterMethod, SimpleFunctionDescriptor setterMethod, PropertyDescriptor overriddenProperty) {
        // Modality, visibility and source come from the getter, and the name comes from the
        // overridden property, so the descriptor uses the Kotlin property's name. Annotations are
        // always empty and the kind is always DECLARATION.
        super(ownerDescriptor,
                Annotations.Companion.getEMPTY(),
                getterMethod.getModality(),
                getterMethod.getVisibility(),
                setterMethod != null,
                overriddenProperty.getName(),
                getterMethod.getSource(),
                null, CallableMemberDescriptor.Kind.DECLARATION,
                false, null);
        // The setter is left out of these checks because it may be null.
        Intrinsics.checkNotNullParameter(ownerDescriptor, "ownerDescriptor");
        Intrinsics.checkNotNullParameter(getterMethod, "getterMethod");
        Intrinsics.checkNotNullParameter(overriddenProperty, "overriddenProperty");
        this.getterMethod = getterMethod;
        this.setterMethod = setterMethod;
        this.overriddenProperty = overriddenProperty;
    }
}
