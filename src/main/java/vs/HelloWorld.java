/*
 * Serves a plain-text greeting with a running request count on three URL paths, for both GET and
 * POST.
 */
package vs;

import jakarta.servlet.ServletException;
import jakarta.servlet.annotation.WebServlet;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;

@WebServlet(urlPatterns = {"/HelloWorld","/vs","/hello"})
public class HelloWorld extends HttpServlet {
	private static final long serialVersionUID = -3570303195316235943L;

	private Integer counter = 0;

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		int count;
		// Locking makes increment-and-read atomic, so concurrent requests get distinct numbers,
		// e.g. two simultaneous first requests print 1 and 2.
		synchronized (this) {
			count = ++counter;
		}
		response.setContentType("text/plain");
		response.getWriter().println("Hello World " + count);
	}

	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// POST reuses GET, so both methods advance the same counter.
		doGet(request, response);
	}

}
