package config;

public class AppConfig {

    public static boolean debug;
}
