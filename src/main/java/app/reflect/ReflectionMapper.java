/*
 * Subclass of nj.b0_2 that overrides its methods a through h, each building an object from its
 * argument. The four overrides a, d, e and f build their result from the owner found by
 * getOwnerDescriptor plus the argument's getName, l() and e() values. g first tries a two-step
 * lookup and uses its result when both steps succeed, falling back to the superclass otherwise; h
 * just forwards to g.
 */
package app.reflect;

public class ReflectionMapper extends nj.b0_2 {
    private static i_2 getOwnerDescriptor(nj.c_2 property) {
        uj.d_2 containerDescriptor = property.g();
        // Uses property.g() when it is an i_2, and otherwise the static b_2.r value, so callers
        // always get a non-cast-failing owner.
        return containerDescriptor instanceof i_2 ? (i_2) containerDescriptor : b_2.r;
    }

    @Override
    public uj.b_2 b(Class type) {
        return g_2.a(type);
    }

    @Override
    public uj.d_2 c(Class type, String str) {
        return new o_2(type, str);
    }

    @Override
    public uj.e_2 a(final nj.h_2 field) {
        return new j_2(getOwnerDescriptor(field), field.getName(), field.l(), field.e());
    }

    @Override
    public uj.f_2 d(final nj.n_2 method) {
        return new l_2<>(getOwnerDescriptor(method), method.getName(), method.l(), method.e());
    }

    @Override
    public uj.h_2 e(final nj.r_2 constructor) {
        return new q_2<>(getOwnerDescriptor(constructor), constructor.getName(), constructor.l(), constructor.e());
    }

    @Override
    public uj.i_2 f(final nj.t_2 property) {
        return new r_2<>(getOwnerDescriptor(property), property.getName(), property.l(), property.e());
    }

    @Override
    public String g(nj.g_2 callable) {
        uj.e_2 descriptor = wj.b_2.a(callable);
        // A null from either lookup step skips the custom path and ends in super.g.
        if (descriptor != null) {
            j_2 check = i0_2.b(descriptor);
            if (check != null) {
                return e0_2.a.e(check.h());
            }
        }

        return super.g(callable);
    }

    @Override
    public String h(nj.m_2 signature) {
        // Reuses g, so both methods give the same string for the same object.
        return g(signature);
    }
}
