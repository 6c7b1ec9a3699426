/*
 * Tests RenameFolder against a temporary repositories root rebuilt before each test: MyRepo holds
 * Docs (with a.txt), b.txt and an empty Other, and MyRepo2 holds Docs. The tests check that a
 * folder moves with its files, that a failed rename is reported on the error stream, and that six
 * refused renames leave the tree unchanged.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilitiesTest {
	@Rule
	public TemporaryFolder _temp = new TemporaryFolder();

	@Before
	public void setUp() throws Exception {
		// The repository stub looks up a repository by name as a folder under this property, so
		// MyRepo resolves inside the temporary root.
		System.setProperty("repositories", _temp.getRoot().getPath());
		_temp.newFolder("MyRepo", "Docs");
		_temp.newFile("MyRepo/Docs/a.txt");
		_temp.newFile("MyRepo/b.txt");
		_temp.newFolder("MyRepo", "Other");
		_temp.newFolder("MyRepo2", "Docs");
	}

	@Test
	public void renamesFolderWithItsFiles() {
		new FileUtilities().RenameFolder("Docs", "Archive", "MyRepo");
		assertTrue(new File(_temp.getRoot(), "MyRepo/Archive/a.txt").isFile());
		assertFalse(new File(_temp.getRoot(), "MyRepo/Docs").exists());
	}

	@Test
	public void failedRenameIsLogged() {
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log));
		new FileUtilities().RenameFolder("Docs", "Docs/Sub", "MyRepo");
		// Restored before the assertion so that a failing assertion's output is not captured.
		System.setErr(err);
		assertTrue(log.toString().contains("Docs/Sub"));
	}

	@Test
	public void refusedRenamesLeaveEveryFolderWhereItWas() throws Exception {
		assertRefused("../MyRepo2/Docs", "Moved", "MyRepo");
		assertRefused("Docs", "../MyRepo2/Moved", "MyRepo");
		assertRefused("Docs", "Other", "MyRepo");
		assertRefused("Missing", "Moved", "MyRepo");
		assertRefused("b.txt", "Moved", "MyRepo");
		assertRefused("Docs", "Moved", "NoSuchRepo");
	}

	private void assertRefused(String input, String target, String repo) throws Exception {
		List<Path> before = tree();
		new FileUtilities().RenameFolder(input, target, repo);
		assertEquals(input + " -> " + target, before, tree());
	}

	private List<Path> tree() throws Exception {
		// Sorting makes the comparison independent of directory listing order.
		return Files.walk(_temp.getRoot().toPath()).sorted().collect(Collectors.toList());
	}
}
