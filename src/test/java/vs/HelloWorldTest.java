/*
 * Starts an embedded Jetty server with the HelloWorld servlet mapped under each URL pattern from
 * its WebServlet annotation. It then checks that requests through different paths and methods get
 * a greeting whose number keeps rising, so one count is shared across all paths.
 */
package vs;

import static org.junit.Assert.assertEquals;

import jakarta.servlet.annotation.WebServlet;
import org.eclipse.jetty.ee10.servlet.ServletContextHandler;
import org.eclipse.jetty.ee10.servlet.ServletHolder;
import org.eclipse.jetty.server.Server;
import org.junit.Test;

import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.util.Scanner;

public class HelloWorldTest {
	/**
	 * Port 0 lets the system pick a free port; send later finds it through getURI.
	 */
	private Server server = new Server(new InetSocketAddress("localhost", 0));

	@Test
	public void threePathsShareOneCount() throws Exception {
		// One servlet holder under each of the annotation's paths, as the container maps it.
		ServletContextHandler context = new ServletContextHandler();
		// All mappings share this single holder, so one servlet instance answers every path, which
		// the rising count relies on.
		ServletHolder holder = new ServletHolder(HelloWorld.class);
		for (String path : HelloWorld.class.getAnnotation(WebServlet.class).urlPatterns())
			context.addServlet(holder, path);
		server.setHandler(context);
		server.start();
		try {
			// The expected numbers depend on this order of requests.
			assertEquals("Hello World 1", send("GET", "hello"));
			assertEquals("Hello World 2", send("POST", "vs"));
			assertEquals("Hello World 3", send("GET", "HelloWorld"));
		} finally {
			server.stop();
		}
	}

	private String send(String method, String path) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) server.getURI().resolve(path).toURL().openConnection();
		connection.setRequestMethod(method);
		try (Scanner in = new Scanner(connection.getInputStream())) {
			return in.nextLine();
		}
	}
}
