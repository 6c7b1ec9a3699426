/*
 * Exposes a service that renames a directory inside a file repository thing. Both folder names are
 * resolved against the repository root and normalized, and the rename runs only if both stay
 * strictly below the root, the source exists and the target does not. Every failure, including a
 * failed lookup or cast, is logged rather than reported to the caller.
 */
import com.thingworx.entities.utils.EntityUtilities;
import com.thingworx.logging.LogUtilities;
import com.thingworx.metadata.annotations.ThingworxServiceDefinition;
import com.thingworx.metadata.annotations.ThingworxServiceParameter;
import com.thingworx.metadata.annotations.ThingworxServiceResult;
import com.thingworx.relationships.RelationshipTypes;
import com.thingworx.resources.Resource;
import com.thingworx.things.repository.FileRepositoryThing;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.slf4j.Logger;

public class FileUtilities extends Resource {
	private static final long serialVersionUID = 1L;
	private static Logger _logger = LogUtilities.getInstance().getApplicationLogger(FileUtilities.class);
	//rename a directory in a file repository
	@ThingworxServiceDefinition(name="RenameFolder", description="", category="", isAllowOverride=false, aspects={"isAsync:false"})
	@ThingworxServiceResult(name="Result", description="", baseType="NOTHING", aspects={})
	public void RenameFolder(
			@ThingworxServiceParameter(name="inputFolder", description="", baseType="STRING") String inputPath, 
			@ThingworxServiceParameter(name="targetFolder", description="", baseType="STRING") String targetPath, 
			@ThingworxServiceParameter(name="FileRepositoryName", description="", baseType="THINGNAME") String fileRepoName)
			{
		_logger.trace("Entering Service: RenameFolder");
		// A thing that is not a file repository fails the cast below and lands in the catch, so
		// the service still returns normally.
		try {
			//get root path from file repository
			FileRepositoryThing fileRepo = (FileRepositoryThing)EntityUtilities.findEntity(fileRepoName, RelationshipTypes.ThingworxRelationshipTypes.Thing);
			String rootPath = fileRepo.getRootPath();
			Path root = Paths.get(rootPath).toAbsolutePath().normalize();
			// Normalizing removes dot segments before the containment check, so with root /repo an
			// input of ../etc resolves to /etc and is rejected.
			Path inputResolved = Paths.get(rootPath, inputPath).toAbsolutePath().normalize();
			Path targetResolved = Paths.get(rootPath, targetPath).toAbsolutePath().normalize();
			//check that both paths stay inside the repository, input path exists and target path does not
			if (isInsideRoot(root, inputResolved) && isInsideRoot(root, targetResolved)
					&& Files.exists(inputResolved, LinkOption.NOFOLLOW_LINKS) && Files.notExists(targetResolved, LinkOption.NOFOLLOW_LINKS)) {
				//make file objects for input and target paths
				File inputDir = inputResolved.toFile();
				File targetDir = targetResolved.toFile();
				//check that input is directory
				if (inputDir.isDirectory()) {
					//rename directory
					if (!inputDir.renameTo(targetDir)) {
						// renameTo signals failure only through its return value, for example when
						// the target's parent folder does not exist; a source that is a plain file
						// skips this silently.
						_logger.error("Could not rename " + inputDir + " to " + targetDir);
					}
				}
				// Reached only when all checks passed; otherwise the exit trace is skipped.
				_logger.trace("Exiting Service: RenameFolder");
			}
		} catch (Exception ex){
			 // The stack trace is logged and the exception swallowed.
			 StringWriter errors = new StringWriter();
			 ex.printStackTrace(new PrintWriter(errors));
			 _logger.error(errors.toString());
		 }
	}

	private static boolean isInsideRoot(Path root, Path candidate) {
		// Path.startsWith compares whole name elements, so /repo2 is not inside /repo, and
		// excluding the root itself stops it from being renamed or used as the target.
		return candidate.startsWith(root) && !candidate.equals(root);
	}
}
