#!/usr/bin/env python3
"""The build's steps that Maven has no plugin for; pom.xml runs them in its phases.

  compile       unpack the AARs, make R and the resource package with aapt, compile Kotlin
                (with the Java sources visible), then Java with dagger-compiler, into target/classes
  test-compile  compile src/test/kotlin and src/test/java into target/test-classes

The sources come from build/sources.txt: one folder or file a line, relative to the repo root.
Numbered pieces (X.2.kt) and an in-tree R.java of a package whose R aapt writes stay out.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIB = os.path.join(ROOT, "target")  # the libraries, unpacked once and shared
# Where this build writes, and which source lists it reads: a developer may build a part on its own
# with BUILD_OUT=/tmp/part BUILD_SOURCES=build/sources.txt:/tmp/part.txt python3 build/build.py compile
T = os.path.abspath(os.environ.get("BUILD_OUT", LIB))
LISTS = os.environ.get("BUILD_SOURCES", "build/sources.txt").split(os.pathsep)
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# BUILD_BASE: classes of a build already made (e.g. of build/sources.txt), put on the class path so
# that BUILD_SOURCES may name only the part being built
BASE = [os.path.abspath(b) for b in os.environ.get("BUILD_BASE", "").split(os.pathsep) if b]
SERVER = os.path.join(ROOT, "stubs", "server")
NUMBERED = re.compile(r"\.[0-9]+\.(kt|java)$")


def run(cmd, **kw):
    r = subprocess.run(cmd, cwd=ROOT, **kw)
    if r.returncode:
        sys.exit(f"build.py: {os.path.basename(cmd[0])} failed ({r.returncode})")


def tool_classpath(name):
    out = os.path.join(LIB, name + ".cp")
    if not os.path.exists(out):
        run(["mvn", "-B", "-q", "-f", f"build/{name}/pom.xml", "dependency:build-classpath",
             f"-Dmdep.outputFile={out}"])
    return open(out).read().strip().split(os.pathsep)


def libraries():
    """The resolved libraries: jars as they are, each AAR unpacked under target/aar."""
    jars, res, packages = [], [], []
    union = os.path.join(LIB, "aar-classes")
    if not os.path.exists(os.path.join(LIB, "libraries.cp")):
        run(["mvn", "-B", "-q", "initialize"])
    for path in open(os.path.join(LIB, "libraries.cp")).read().strip().split(os.pathsep):
        if not path.endswith(".aar"):
            jars.append(path)
            continue
        name = os.path.basename(path)[:-4]
        out = os.path.join(LIB, "aar", name)
        fresh = not os.path.isdir(out)
        if fresh:
            with zipfile.ZipFile(path) as z:
                z.extractall(out)
        libs = os.path.join(out, "libs")
        inner = [os.path.join(out, "classes.jar")] + (
            [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
            if os.path.isdir(libs) else [])
        for jar in filter(os.path.exists, inner):
            jars.append(jar)
            if fresh:
                with zipfile.ZipFile(jar) as z:
                    z.extractall(union)
        if os.path.isdir(os.path.join(out, "res")) and os.listdir(os.path.join(out, "res")):
            res.append(aar_res(out, name, fresh))
            manifest = open(os.path.join(out, "AndroidManifest.xml")).read()
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    return jars, res, packages


def aar_res(out, name, fresh):
    """A copy of an AAR's res that Debian's aapt (API 29, aapt1) reads: <id>/<macro> tags, repeated
    styleable attributes and attributes newer than its framework rewritten or dropped."""
    dest = os.path.join(LIB, "aar-res", name)
    if fresh or not os.path.isdir(dest):
        shutil.rmtree(dest, ignore_errors=True)
        shutil.copytree(os.path.join(out, "res"), dest, ignore=lambda d, names: [
            n for n in names if re.search(r"-v(3[0-9])\b", n)])
        macros = {}
        for d, _, names in os.walk(dest):
            for n in names:
                if os.path.basename(d).startswith("values") and n.endswith(".xml"):
                    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>',
                                             open(os.path.join(d, n), encoding="utf-8").read()))
        for d, _, names in os.walk(dest):
            for n in names:
                if n.endswith(".xml"):
                    path = os.path.join(d, n)
                    text = open(path, encoding="utf-8").read()
                    fixed = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
                    fixed = sanitize(fixed, os.path.basename(d).startswith("values"))
                    if fixed != text:
                        open(path, "w", encoding="utf-8").write(fixed)
    return dest


def sanitize(text, values):
    text = re.sub(r'\s*<item name="android:(%s)"[^>]*>.*?</item>' % NEWER_ATTRS, "", text, flags=re.S)
    text = re.sub(r'\s+android:(%s)="[^"]*"' % NEWER_ATTRS, "", text)
    if not values:
        return re.sub(r'"@id/', '"@+id/', text)
    text = re.sub(r"<id( [^>]*?)/>", r'<item type="id"\1/>', text)
    text = re.sub(r"<id( [^>]*?)>(.*?)</id>", r'<item type="id"\1>\2</item>', text, flags=re.S)
    text = re.sub(r"\s*<macro [^>]*>.*?</macro>", "", text, flags=re.S)
    text = re.sub(r'\s*<attr name="android:(%s)"\s*/>' % NEWER_ATTRS, "", text)
    text = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)

    def dedupe(m):
        seen, lines = set(), []
        for line in m.group(0).split("\n"):
            key = re.search(r'<attr name="([^"]+)"\s*/>', line)
            if key and key.group(1) in seen:
                continue
            if key:
                seen.add(key.group(1))
            lines.append(line)
        return "\n".join(lines)
    return re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, text, flags=re.S)


NEWER_ATTRS = "lStar|NONE"


def sources():
    files = []
    for line in (l for lst in LISTS for l in open(os.path.join(ROOT, lst))):
        line = line.split("#")[0].strip()
        if not line:
            continue
        path = os.path.join(ROOT, line)
        if os.path.isdir(path):
            for d, _, names in os.walk(path):
                files += [os.path.join(d, n) for n in names if n.endswith((".kt", ".java"))]
        elif os.path.isfile(path):
            files.append(path)
        else:
            sys.exit(f"build.py: {line} in a source list does not exist")
    return sorted(set(f for f in files if not NUMBERED.search(f) and not f.startswith(SERVER + os.sep)))


def compile_server(jars):
    """The backend stand-in (stubs/server), built apart from the app's classes into server-classes;
    the tests start it, and it runs on its own (README)."""
    out = os.path.join(T, "server-classes")
    shutil.rmtree(out, ignore_errors=True)
    java = [os.path.join(d, n) for d, _, ns in os.walk(os.path.join(SERVER, "src")) for n in ns if n.endswith(".java")]
    gson = [j for j in jars if os.path.basename(j).startswith("gson-")]
    run(["javac", "-proc:none", "-nowarn", "-encoding", "UTF-8", "-source", "17", "-target", "17",
         "-d", out, "-cp", os.pathsep.join(gson)] + java)


def package_of(text):
    m = re.search(r"^\s*package\s+([\w.]+)", text, re.M)
    return m.group(1) if m else ""


def r_packages(files):
    """Every package whose R the sources read: imported, or used unqualified in its own package."""
    packages = {"com.taltelin.mobile"}
    for f in files:
        text = open(f, encoding="utf-8", errors="replace").read()
        packages.update(re.findall(r"^\s*import\s+([\w.]+)\.R\b", text, re.M))
        if re.search(r"(?<![\w.])R\.(id|layout|string|drawable|color|dimen|style|styleable|attr|"
                     r"plurals|array|raw|font|anim|menu|xml|navigation|bool|integer|mipmap|"
                     r"animator|interpolator|transition)\b", text):
            packages.add(package_of(text))
    packages.update(re.findall(r"\b((?:com|androidx)\.[a-z][\w.]*?)\.R\.[a-z]+\.", "".join(
        open(f, encoding="utf-8", errors="replace").read() for f in files)))
    packages.discard("")
    return packages


def aapt(files, aar_res, aar_packages):
    gen = os.path.join(T, "generated", "r")
    config = os.path.join(T, "res-config")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(os.path.join(config, "com", "android", "tools"), exist_ok=True)
    packages = sorted((r_packages(files) | set(aar_packages)) - {"com.taltelin.mobile"})
    apk = os.path.join(config, "resources.ap_")
    # the merged manifest goes into the package: Robolectric reads the app's components from it
    manifest = merge_manifest(config)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK, "-J", gen, "-F", apk,
           "-S", "src/main/res"]
    for r in aar_res:
        cmd += ["-S", r]
    if os.path.isdir(os.path.join(ROOT, "src/main/assets")):
        cmd += ["-A", "src/main/assets"]
    cmd += ["--extra-packages", ":".join(packages)]
    run(cmd)
    with open(os.path.join(config, "com", "android", "tools", "test_config.properties"), "w") as p:
        p.write(f"android_merged_manifest={manifest}\n"
                f"android_resource_apk={apk}\n"
                f"android_custom_package=com.taltelin.mobile\n")
    written = [os.path.join(d, n) for d, _, ns in os.walk(gen) for n in ns]
    for path in written:
        alias_dropped_attrs(path)
    return written, set(packages) | {"com.taltelin.mobile"}


def merge_manifest(config):
    """The manifest a Gradle build would install: the app's, with each AAR's <application> entries and
    permissions merged in as the manifest merger does (${applicationId} filled in, a library's relative
    names resolved in its package, an entry the app already names kept once with the library's extra
    attributes and children, tools:node="remove" honoured, tools: attributes dropped), which aapt
    packages and Robolectric reads."""
    import xml.etree.ElementTree as ET
    A, TOOLS = "{http://schemas.android.com/apk/res/android}", "{http://schemas.android.com/tools}"
    ET.register_namespace("android", A[1:-1])
    app = ET.parse(os.path.join(ROOT, "src/main/AndroidManifest.xml")).getroot()

    def key(e, package):
        name = e.get(A + "name")
        if name and name.startswith("."):
            e.set(A + "name", package + name)
        return e.tag, "" if e.tag == "application" else e.get(A + "name") or ET.tostring(e)

    def merge(into, children, package):
        have = {key(c, app.get("package")): c for c in into}
        for c in children:
            k = key(c, package)
            if c.get(TOOLS + "node") == "remove":
                if k in have:
                    into.remove(have.pop(k))
            elif k in have:  # a permission the app declares stands as the app declares it
                for a, v in c.attrib.items() if "permission" not in c.tag else ():
                    have[k].attrib.setdefault(a, v)
                merge(have[k], list(c), package)
            else:
                into.append(c)
                have[k] = c
    aars = [p for p in open(os.path.join(LIB, "libraries.cp")).read().strip().split(os.pathsep) if p.endswith(".aar")]
    for path in aars:
        text = open(os.path.join(LIB, "aar", os.path.basename(path)[:-4], "AndroidManifest.xml"), encoding="utf-8").read()
        lib = ET.fromstring(text.replace("${applicationId}", app.get("package")))
        merge(app, [c for c in lib if c.tag in ("application", "uses-permission", "permission")], lib.get("package"))
    for e in app.iter():
        for a in [a for a in e.attrib if a.startswith(TOOLS)]:
            del e.attrib[a]
    out = os.path.join(config, "AndroidManifest.xml")
    ET.ElementTree(app).write(out, encoding="utf-8", xml_declaration=True)
    return out


def alias_dropped_attrs(path):
    """Library code reads Styleable_android_lStar, which aapt could not write (sanitize dropped the
    API 31 attribute): it becomes the index of the library's own lStar, which the code reads next."""
    text = open(path, encoding="utf-8").read()
    extra = "".join(f"        public static final int {name}_android_{attr} = {index};\n"
                    for name, attr, index in re.findall(
                        r"public static final int (\w+)_(%s) = (\d+);" % NEWER_ATTRS, text)
                    if f" {name}_android_{attr} " not in text)
    if extra:
        text = re.sub(r"(public static final class styleable \{\n)", lambda m: m.group(1) + extra, text)
        open(path, "w", encoding="utf-8").write(text)


def kotlinc(kt_and_java, classpath, out, extra=(), module="mobile"):
    tools = tool_classpath("kotlinc")
    plugins = [p for p in tools if re.search(r"(compose-compiler-plugin|serialization-compiler-plugin|"
                                             r"parcelize-compiler)", os.path.basename(p))]
    shutil.rmtree(out, ignore_errors=True)
    args = os.path.join(T, os.path.basename(out) + ".args")
    with open(args, "w") as a:
        a.write("\n".join([
            "-d", out, "-jvm-target", "17", "-no-stdlib", "-no-reflect", "-nowarn",
            "-module-name", module,
            "-Xnullability-annotations=@android.annotation:warn",
            "-Xnullability-annotations=@libcore.util:warn",
            "-classpath", os.pathsep.join(classpath)] + list(extra) +
            ["-Xplugin=" + p for p in plugins] + [f'"{f}"' for f in kt_and_java]))
    run(["java", "-Xss8m", "-Xmx" + os.environ.get("KOTLINC_HEAP", "6g"), "-cp", os.pathsep.join(tools),
         "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "@" + args])


def dagger_roots(kt, java):
    """Kotlin @Component and @Module classes that Dagger must process by name (javac sees only Java
    sources): those whose generated classes the tree doesn't hold. Naming one that it holds would make
    Dagger write the same file twice."""
    held = {os.path.basename(f)[:-5] for f in java}
    names = []
    for f in kt:
        text = open(f, encoding="utf-8").read()
        found = re.findall(r"^@(Module|Component)\b[^\n]*\n(?:\s*@[^\n]*\n)*\s*(?:(?:internal|abstract|"
                           r"public|open)\s+)*(?:class|object|interface)\s+(\w+)", text, re.M)
        # a component's module list may run over several lines, with KDoc and annotations after it
        found += [("Component", n) for n in re.findall(r"^@Component\([^)]*\)\n(?:\s*(?:@|/\*\*|\*)[^\n]*\n)*"
                                                       r"\s*interface\s+(\w+)", text, re.M)]
        for kind, name in dict.fromkeys(found):
            generated = "Dagger" + name if kind == "Component" else name + "_"
            if not any(h == generated or h.startswith(generated) for h in held):
                names.append(package_of(text) + "." + name)
    return names


def javac(java, classpath, out, processors=True, roots=()):
    args = os.path.join(T, os.path.basename(out) + "-javac.args")
    gen = os.path.join(T, "generated", "apt" if processors else "test-apt")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    opts = ["-d", out, "-s", gen, "-encoding", "UTF-8", "-nowarn", "-Xmaxerrs", "2000",
            "-source", "17", "-target", "17", "-parameters",
            "-classpath", os.pathsep.join(classpath)]
    opts += ["-processorpath", os.pathsep.join(tool_classpath("apt")),
             "-Adagger.warnIfInjectionFactoryNotGeneratedUpstream=disabled",
             "-Adagger.useBindingGraphFix=ENABLED"] if processors else ["-proc:none"]
    with open(args, "w") as a:
        a.write("\n".join(opts + [f'"{f}"' for f in java] + list(roots)))
    run(["javac", "-J-Xmx8g", "@" + args])


def glide(kt, jars):
    """GlideApp and its kin: Glide's annotation processor run over the Kotlin AppGlideModules."""
    modules = [f for f in kt if "@GlideModule" in open(f, encoding="utf-8").read()]
    gen = os.path.join(T, "generated", "glide")
    shutil.rmtree(gen, ignore_errors=True)
    if not modules:
        return []
    out = os.path.join(T, "glide-module-classes")
    kotlinc(modules, jars, out)
    os.makedirs(gen)
    names = [package_of(open(f).read()) + "." + os.path.basename(f)[:-3] for f in modules]
    run(["javac", "-proc:only", "-processor", "com.bumptech.glide.annotation.compiler.GlideAnnotationProcessor",
         "-processorpath", os.pathsep.join(tool_classpath("apt")), "-s", gen, "-d", out,
         "-cp", os.pathsep.join([out] + jars)] + names)
    return [os.path.join(d, n) for d, _, ns in os.walk(gen) for n in ns if n.endswith(".java")]


def compile_main():
    os.makedirs(T, exist_ok=True)
    jars, aar_res, aar_packages = libraries()
    jars = BASE + jars
    compile_server(jars)
    files = sources()
    files += glide([f for f in files if f.endswith(".kt")], jars)
    r_files, generated = aapt(files, aar_res, aar_packages)
    files = [f for f in files if not (os.path.basename(f) == "R.java" and
                                       package_of(open(f).read()) in generated)]
    kt = [f for f in files if f.endswith(".kt")]
    java = [f for f in files if f.endswith(".java")]
    rclasses = compile_r(r_files)
    jars = [rclasses] + jars
    classes, kclasses = os.path.join(T, "classes"), os.path.join(T, "kotlin-classes")
    if kt:
        kotlinc(kt + java, jars, kclasses, extra=["-Xfriend-paths=" + ",".join(BASE)] if BASE else ())
    else:
        os.makedirs(kclasses, exist_ok=True)
    shutil.rmtree(classes, ignore_errors=True)
    shutil.copytree(kclasses, classes)
    shutil.copytree(rclasses, classes, dirs_exist_ok=True)
    if java:
        javac(java, [kclasses] + jars, classes, roots=dagger_roots(kt, java))


def compile_r(r_files):
    """The R classes (a few hundred, each with every resource of the app and its libraries) compiled
    on their own, a few at a time, so that kotlinc and javac read them as classes, not as sources."""
    from concurrent.futures import ThreadPoolExecutor
    out = os.path.join(T, "r-classes")
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    chunks = [r_files[i:i + 20] for i in range(0, len(r_files), 20)]
    with ThreadPoolExecutor(4) as pool:
        list(pool.map(lambda c: run(["javac", "-J-Xmx2g", "-proc:none", "-nowarn", "-encoding", "UTF-8",
                                     "-source", "17", "-target", "17", "-d", out] + c), chunks))
    return out


def compile_tests():
    jars, _, _ = libraries()
    jars = BASE + jars
    classes, out = os.path.join(T, "classes"), os.path.join(T, "test-classes")
    jars = [os.path.join(T, "server-classes")] + jars
    files = []
    # BUILD_TESTS narrows the tests compiled to some folders, e.g. src/test/kotlin/com/taltelin/cuckoo
    for d in os.environ.get("BUILD_TESTS", "src/test/kotlin:src/test/java").split(os.pathsep):
        for base, _, names in os.walk(os.path.join(ROOT, d)):
            files += [os.path.join(base, n) for n in names if n.endswith((".kt", ".java"))]
    kt = [f for f in files if f.endswith(".kt")]
    java = [f for f in files if f.endswith(".java")]
    kout = os.path.join(T, "test-kotlin-classes")
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    if kt:
        kotlinc(kt + java, [classes] + jars, kout,
                extra=["-Xfriend-paths=" + ",".join([classes] + BASE)], module="mobile_test")
        shutil.copytree(kout, out, dirs_exist_ok=True)
    if java:
        javac(java, [out, classes] + jars, out, processors=False)


def run_tests():
    """Runs test classes (all under test-classes, or those named) with JUnit, as surefire would."""
    jars, _, _ = libraries()
    # Robolectric's shadows call Guava's stream collectors, which the app's Android flavour lacks: the
    # tests run on the same Guava's JRE flavour (copied by the pom), as surefire does.
    guava = os.path.join(LIB, "test-libs", "guava-32.1.3-jre.jar")
    if os.path.exists(guava):
        jars = [guava] + [j for j in jars if not os.path.basename(j).startswith("guava-")]
    out = os.path.join(T, "test-classes")
    names = sys.argv[2:] or sorted(
        os.path.relpath(os.path.join(d, n), out)[:-6].replace(os.sep, ".")
        for d, _, ns in os.walk(out) for n in ns if n.endswith("Test.class"))
    cp = [out, os.path.join(T, "classes"), os.path.join(T, "server-classes")] + BASE + [os.path.join(LIB, "aar-classes"),
          os.path.join(T, "res-config"), os.path.join(ROOT, "src/test/resources")] + jars
    run(["java", "-Xmx12g", "-Drobolectric.usePreinstrumentedJars=false", "-cp", os.pathsep.join(cp),
         "org.junit.runner.JUnitCore"] + names)


if __name__ == "__main__":
    {"compile": compile_main, "test-compile": compile_tests, "test": run_tests}[sys.argv[1]]()
