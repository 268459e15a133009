/*
 * Hands out one shared AnnotationValidator per ValidatedBy annotation. It creates the validator
 * reflectively from the annotation's value class on first request and keeps it in a static
 * concurrent map.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public class AnnotationValidatorCache {
    public static final ConcurrentHashMap<ValidatedBy, AnnotationValidator> validators = new ConcurrentHashMap<>();

    public AnnotationValidator getValidator(ValidatedBy annotation) {
        AnnotationValidator validator = validators.get(annotation);
        if (validator != null) return validator;

        Class<? extends AnnotationValidator> clazz = annotation.value();

        try {
            // Two threads may both construct an instance; putIfAbsent keeps the first one stored,
            // and the re-read returns that winner to both.
            validators.putIfAbsent(annotation, clazz.newInstance());

            return validators.get(annotation);
        } catch (Exception e) {
            throw new RuntimeException("Exception received when creating AnnotationValidator class " + clazz.getName(), e);
        }
    }
}
