package module;

// A dependency injection module, held by the providers it configures.
public interface InjectionModule {
}
