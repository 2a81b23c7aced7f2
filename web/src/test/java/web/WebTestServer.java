/*
 * Starts the web application on Jetty once per JVM and gives each test a base URL. url is
 * synchronized and starts the server on the first call, so concurrent first calls start only one
 * server; base is then kept for the rest of the run and the server is never stopped. start sets
 * the data and documents system properties before Jetty starts the webapp, and points bb2.docs at
 * a copy under target rather than at the test resources.
 */
package web;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.stream.Stream;

import org.apache.tomcat.InstanceManager;
import org.apache.tomcat.SimpleInstanceManager;
import org.eclipse.jetty.annotations.ServletContainerInitializersStarter;
import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.plus.annotation.ContainerInitializer;
import org.eclipse.jetty.plus.webapp.EnvConfiguration;
import org.eclipse.jetty.plus.webapp.PlusConfiguration;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.JettyWebXmlConfiguration;
import org.eclipse.jetty.webapp.WebAppContext;
import org.eclipse.jetty.webapp.WebInfConfiguration;
import org.eclipse.jetty.webapp.WebXmlConfiguration;

/**
 * Starts the web application once for all tests, as the start command does: Jetty on a free
 * localhost port, the webapp folder, the data file of the test resources and a documents folder
 * copied from them.
 */
public class WebTestServer {

	private static String base;

	public static synchronized String url(String path) throws Exception {
		if (base == null)
			base = start();
		return base + path;
	}

	private static String start() throws Exception {
		// The relative paths resolve against the working directory, so the tests expect to run
		// from the web module's folder.
		System.setProperty("bb2.data", new File("src/test/resources/bb2-data.json").getAbsolutePath());
		Path docs = Paths.get("target", "bb2-docs");
		// Existing files are replaced, but files no longer in the source folder stay in the copy.
		copy(Paths.get("src/test/resources/docs"), docs);
		System.setProperty("bb2.docs", docs.toAbsolutePath().toString());

		// Port 0 lets the system pick a free port; the port actually bound is read back after
		// start.
		Server server = new Server(new InetSocketAddress("127.0.0.1", 0));
		WebAppContext context = new WebAppContext("src/main/webapp", "/");
		// The test classpath is searched before the webapp's own libraries.
		context.setParentLoaderPriority(true);
		context.setConfigurations(new Configuration[] { new WebInfConfiguration(), new WebXmlConfiguration(),
				new EnvConfiguration(), new PlusConfiguration(), new JettyWebXmlConfiguration() });
		// The Jasper initializer, the starter bean and SimpleInstanceManager are registered by
		// hand so that JSPs and their tags run.
		context.setAttribute("org.eclipse.jetty.containerInitializers",
				Collections.singletonList(new ContainerInitializer(new JettyJasperInitializer(), null)));
		context.setAttribute(InstanceManager.class.getName(), new SimpleInstanceManager());
		context.addBean(new ServletContainerInitializersStarter(context), true);
		server.setHandler(context);
		server.start();
		// A webapp that fails to start leaves server.start() without an exception, so the failure
		// is read from the context and thrown.
		if (context.getUnavailableException() != null)
			throw new IllegalStateException(context.getUnavailableException());
		return "http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();
	}

	private static void copy(Path from, Path to) throws IOException {
		// Files.walk visits each directory before its contents, so a directory is created before
		// the files copied into it.
		try (Stream<Path> files = Files.walk(from)) {
			for (Path file : (Iterable<Path>) files::iterator) {
				// The relative path goes through toString so it resolves within the target
				// folder's file system.
				Path target = to.resolve(from.relativize(file).toString());
				if (Files.isDirectory(file))
					Files.createDirectories(target);
				else
					Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
			}
		}
	}
}
