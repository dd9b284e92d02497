/*
 * Scans the class loader's classpath with Guava's ClassPath, loads every class in exactly the
 * given package, and keeps those that pass a filter.
 */
package kz.welvevo.pluginlib;

import com.google.common.reflect.ClassPath;

import java.io.IOException;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import kz.welvevo.pluginlib.command.AbstractCommand;
import kz.welvevo.pluginlib.command.Command;

public class ClassUtils {



    public static List<Class<?>> getAllClassesFromPackage(ClassLoader classLoader, String packageName, Predicate<Class<?>> filter) throws IOException {
        // The package match is exact, so subpackages are left out, and the filter runs only after
        // loading, so every class in the package gets loaded.
        return ClassPath.from(classLoader)
                .getAllClasses()
                .stream()
                .filter(x -> x.getPackageName().equals(packageName))
                .map(ClassPath.ClassInfo::load)
                .filter(filter)
                .collect(Collectors.toList());
    }

    // By default, picks up classes in the package that are commands annotated with @Command
    public static List<Class<?>> getAllClassesFromPackage(ClassLoader classLoader, String packageName) throws IOException {
        // The annotation check uses getDeclaredAnnotation, so the annotation must sit on the class
        // itself, not on a superclass.
        return getAllClassesFromPackage(classLoader, packageName, clazz -> AbstractCommand.class.isAssignableFrom(clazz) && clazz.getDeclaredAnnotation(Command.class) != null);
    }

}
