package baby.village.baby_animal;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
