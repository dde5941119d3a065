import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;

import org.apache.axis2.context.MessageContext;
import org.apache.axis2.description.AxisService;
import org.apache.axis2.description.Parameter;
import org.apache.axis2.dispatchers.ContentBasedDispatchPolicy;
import org.apache.axis2.util.MetaInfResources;

/**
 * Serves a META-INF resource of a service archive and checks the content based dispatch policy.
 * Usage: java -cp target/classes example/Example.java ARCHIVE PATH [VALUE]
 */
public class Example {

    /**
     * @param args the archive (a folder or a .jar), the path below META-INF/, and optionally
     *             the value of the dispatch parameter
     */
    public static void main(String[] args) throws Exception {
        AxisService service = new AxisService();
        service.setClassLoader(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}));

        System.out.println("servable: " + MetaInfResources.isServable(args[1]));
        try (InputStream in = MetaInfResources.getResourceAsStream(service, args[1])) {
            System.out.println(in == null ? "not found" : new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }

        MessageContext context = new MessageContext();
        if (args.length > 2) {
            context.addParameter(new Parameter(ContentBasedDispatchPolicy.ALLOW_CONTENT_BASED_DISPATCH, args[2]));
        }
        System.out.println("content based dispatch allowed: " + ContentBasedDispatchPolicy.isAllowed(context));
    }
}
