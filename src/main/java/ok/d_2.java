package ok;

import dk.u0_2;
import dk.z0_2;

import nj.l_2;

/**
 * Final subclass of f_2 built from a getter, an optional setter and an overridden property.
 */
public final class d_2 extends f_2 {


    private final z0_2 getterMethod;
    private final z0_2 setterMethod;
    private final u0_2 overriddenProperty;


    public d_2(dk.e_2 ownerDescriptor, z0_2 getterMethod, z0_2 setterMethod, u0_2 overriddenProperty) {
        // setterMethod is used here only in a non-null test, so it may be null. Its presence is
        // what the flag passed to super records.
        super(ownerDescriptor,
                ek.g_2.l.b(),
                getterMethod.n(),
                getterMethod.g(),
                setterMethod != null,
                overriddenProperty.getName(),
                getterMethod.h(),
                null, dk.b_2.a_2.DECLARATION,
                false, null);
        l_2.f(ownerDescriptor, "ownerDescriptor");
        l_2.f(getterMethod, "getterMethod");
        l_2.f(overriddenProperty, "overriddenProperty");
        this.getterMethod = getterMethod;
        this.setterMethod = setterMethod;
        this.overriddenProperty = overriddenProperty;
    }
}
