/*
 * Checks that Tri.main reads its command-line arguments as numbers and prints them in ascending
 * order on one line, each followed by a space. trier redirects System.out to a buffer for one
 * call, and restaurer restores it after each test.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;

public class TriTest
{
	private final PrintStream sortieOrigine = System.out;

	// Runs the sort on the given arguments as from the command line; returns what it printed.
	private String trier(String... arguments)
	{
		ByteArrayOutputStream sortie = new ByteArrayOutputStream();
		System.setOut(new PrintStream(sortie, true, StandardCharsets.UTF_8));
		Tri.main(arguments);
		return sortie.toString(StandardCharsets.UTF_8);
	}

	@After
	public void restaurer()
	{
		System.setOut(sortieOrigine);
	}

	@Test
	public void trieEnOrdreCroissantEnGardantLesDoublons()
	{
		// The arguments come back as doubles, so "3" prints as "3.0", and both 3s are kept.
		assertEquals("-1.5 2.0 3.0 3.0 10.0 \n", trier("3", "10", "-1.5", "3", "2"));
	}

	@Test
	public void sansArgumentAfficheUneLigneVide()
	{
		assertEquals("\n", trier());
	}
}
