package app.dorletix.personaldata;

/**
 * The object from B() is cast to this type to inject the fragment.
 */
public interface FragmentInjector {

    public void inject(PersonalDataFragment entryPoint);

}
