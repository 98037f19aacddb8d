#!/usr/bin/env python3
"""Prepares the Maven build of this Android app (run before mvn; see README.md).

Maven cannot resolve AndroidX graphs (POMs name AARs without a type, strict version ranges
conflict, AAR classes never reach a class path). This script:
 1. walks the dependency graph of the pom's profile `android-deps` the way Gradle does (one
    version per group:artifact, highest request or constraint wins, forced versions from the pom's
    dependencyManagement), fetching missing POMs with mvn;
 2. downloads the artifacts, unpacks the AARs to target/aar/libs and installs each classes.jar in
    the local repository as `aar.<groupId>:<artifactId>:<version>`;
 3. installs the closure POMs `aar.closure:<artifactId>-compile` and `-test` listing every jar;
 4. merges the manifests, runs Debian's aapt over the app's and the AARs' resources (the resource
    apk Robolectric loads, and the R classes), and writes the library R classes;
 5. lays out target/aar/src: src/main/java less the files of the pom property `leftOut`.
Usage: python3 tools/aar.py [-Dmaven.repo.local=DIR]
"""
import collections, hashlib, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.join(ROOT, "target", "aar")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID = "http://schemas.android.com/apk/res/android"
TOOLS = "http://schemas.android.com/tools"
REPO = os.path.expanduser("~/.m2/repository")
for arg in sys.argv[1:]:
    if arg.startswith("-Dmaven.repo.local="):
        REPO = os.path.abspath(arg.split("=", 1)[1])
DEP_PLUGIN = "org.apache.maven.plugins:maven-dependency-plugin:3.8.1"


def log(msg):
    print("[aar] " + msg, flush=True)


def strip_ns(tree):
    for el in tree.iter():
        if isinstance(el.tag, str) and "}" in el.tag:
            el.tag = el.tag.split("}", 1)[1]
    return tree


def text(el, name, default=None):
    child = el.find(name) if el is not None else None
    return child.text.strip() if child is not None and child.text else default


# ---------------------------------------------------------------- versions
def vtokens(v):
    return [int(t) if t.isdigit() else t.lower() for t in re.findall(r"\d+|[A-Za-z]+", v)]


PRE = ("alpha", "a", "beta", "b", "rc", "cr", "m", "dev", "snapshot", "pre", "preview", "eap")


def vkey(v):
    key = []
    for t in vtokens(v):
        if isinstance(t, int):
            key.append((2, t, ""))
        elif t in PRE:
            key.append((0, PRE.index(t), t))
        else:
            key.append((1, 0, t))
    key.append((1, -1, ""))  # a release sorts after its pre-releases, before longer numbers
    return key


def vmax(versions):
    return max(versions, key=vkey)


def plain_version(v):
    if v is None:
        return None
    v = v.strip()
    m = re.match(r"^[\[(]([^,\])]*)(?:,([^\])]*))?[\])]$", v)
    if m:
        return (m.group(1) or m.group(2) or "").strip()
    return v


# ---------------------------------------------------------------- POMs
def pom_path(g, a, v, ext="pom", classifier=None):
    name = f"{a}-{v}" + (f"-{classifier}" if classifier else "") + "." + ext
    return os.path.join(REPO, *g.split("."), a, v, name)


class Missing(Exception):
    def __init__(self, gavs):
        self.gavs = set(gavs) if isinstance(gavs, set) else {gavs}


_models = {}
UNAVAILABLE = set()  # versions the registry does not serve: never chosen by a constraint or request


def model(g, a, v):
    """Effective model: properties, packaging, dependency management, dependencies."""
    key = (g, a, v)
    if key in _models:
        return _models[key]
    path = pom_path(g, a, v)
    if not os.path.exists(path):
        raise Missing(key)
    raw = open(path, encoding="utf-8", errors="replace").read()
    root = strip_ns(ET.fromstring(raw.encode("utf-8")))
    props, mgmt, deps = {}, {}, []
    parent = root.find("parent")
    if parent is not None:
        pm = model(text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version"))
        props.update(pm["props"])
        mgmt.update(pm["mgmt"])
        deps.extend(pm["deps"])
    gid = text(root, "groupId") or text(parent, "groupId")
    ver = text(root, "version") or text(parent, "version")
    props.update({"project.groupId": gid, "project.version": ver, "pom.version": ver, "version": ver,
                  "project.artifactId": a, "pom.groupId": gid})
    if parent is not None:
        props["project.parent.version"] = text(parent, "version")
        props["project.parent.groupId"] = text(parent, "groupId")
    for p in (root.find("properties") or []):
        if isinstance(p.tag, str):
            props[p.tag] = (p.text or "").strip()

    def sub(s):
        for _ in range(5):
            if s is None or "${" not in s:
                break
            s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
        return s

    def dep_of(d):
        excl = set()
        for e in d.findall("exclusions/exclusion"):
            excl.add((sub(text(e, "groupId", "*")), sub(text(e, "artifactId", "*"))))
        return {"g": sub(text(d, "groupId")), "a": sub(text(d, "artifactId")),
                "v": sub(text(d, "version")), "type": sub(text(d, "type", "jar")),
                "classifier": sub(text(d, "classifier")), "scope": sub(text(d, "scope", "compile")),
                "optional": sub(text(d, "optional", "false")) == "true", "excl": excl}

    own_mgmt = {}
    for d in root.findall("dependencyManagement/dependencies/dependency"):
        dd = dep_of(d)
        if dd["scope"] == "import":
            bm = model(dd["g"], dd["a"], plain_version(dd["v"]))
            for k, val in bm["mgmt"].items():
                mgmt.setdefault(k, val)
        else:
            mgmt[(dd["g"], dd["a"])] = dd
            own_mgmt[(dd["g"], dd["a"])] = dd
    for d in root.findall("dependencies/dependency"):
        dd = dep_of(d)
        m = mgmt.get((dd["g"], dd["a"]))
        if m:
            if not dd["v"]:
                dd["v"] = m["v"]
            if d.find("scope") is None and m["scope"] != "compile":
                dd["scope"] = m["scope"]
            dd["excl"] |= m["excl"]
        deps = [x for x in deps if (x["g"], x["a"]) != (dd["g"], dd["a"])]
        deps.append(dd)
    res = {"props": props, "mgmt": mgmt, "deps": deps, "packaging": text(root, "packaging", "jar"),
           "gradle": "published-with-gradle-metadata" in raw, "own_mgmt": own_mgmt}
    _models[key] = res
    return res


def mvn(pom_xml, goal, quiet=True):
    work = os.path.join(OUT, "fetch")
    os.makedirs(work, exist_ok=True)
    with open(os.path.join(work, "pom.xml"), "w") as f:
        f.write(pom_xml)
    cmd = ["mvn", "-B", "-f", os.path.join(work, "pom.xml"), f"-Dmaven.repo.local={REPO}", goal]
    if quiet:
        cmd.insert(2, "-q")
    r = subprocess.run(cmd, capture_output=True, text=True)
    return r


def throwaway(deps):
    body = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        f"<type>{t}</type>{f'<classifier>{c}</classifier>' if c else ''}"
        "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"
        "</dependency>" for g, a, v, t, c in deps)
    return ("<project xmlns=\"http://maven.apache.org/POM/4.0.0\"><modelVersion>4.0.0</modelVersion>"
            "<groupId>aar.fetch</groupId><artifactId>fetch</artifactId><version>1</version>"
            f"<packaging>pom</packaging><dependencies>{body}</dependencies></project>")


def fetch_poms(gavs):
    gavs = sorted(set(gavs))
    log(f"fetching {len(gavs)} POMs")
    mvn(throwaway([(g, a, v, "pom", None) for g, a, v in gavs]), DEP_PLUGIN + ":tree")
    for g, a, v in gavs:
        if not os.path.exists(pom_path(g, a, v)):
            subprocess.run(["mvn", "-B", "-q", f"-Dmaven.repo.local={REPO}", f"{DEP_PLUGIN}:get",
                            f"-Dartifact={g}:{a}:{v}:pom", "-Dtransitive=false"],
                           capture_output=True, text=True)
            if not os.path.exists(pom_path(g, a, v)):
                log(f"not served: {g}:{a}:{v}")
                UNAVAILABLE.add((g, a, v))


def with_models(fn):
    """Runs fn, fetching whatever POMs it misses, until it completes."""
    while True:
        missing = set()
        try:
            return fn(missing)
        except Missing as e:
            missing |= e.gavs
        if missing <= UNAVAILABLE:
            sys.exit(f"[aar] POMs not found in any registry: {sorted(missing)}")
        fetch_poms(missing - UNAVAILABLE)


# ---------------------------------------------------------------- graph
def read_project():
    root = strip_ns(ET.parse(os.path.join(ROOT, "pom.xml")).getroot())
    props = {p.tag: (p.text or "").strip() for p in root.find("properties")}
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    forced, boms = {}, []
    for d in root.findall("dependencyManagement/dependencies/dependency"):
        forced[(text(d, "groupId"), text(d, "artifactId"))] = sub(text(d, "version"))
    roots = []
    for prof in root.findall("profiles/profile"):
        if text(prof, "id") != "android-deps":
            continue
        for d in prof.findall("dependencyManagement/dependencies/dependency"):
            boms.append((text(d, "groupId"), text(d, "artifactId"), sub(text(d, "version"))))
        for d in prof.findall("dependencies/dependency"):
            roots.append((text(d, "groupId"), text(d, "artifactId"), sub(text(d, "version")),
                          text(d, "scope", "compile")))
    left_out = [l.strip() for l in (props.get("leftOut") or "").splitlines() if l.strip()]
    return root, text(root, "artifactId"), forced, boms, roots, left_out


def walk(roots, forced, bom_mgmt):
    """Gradle-style resolution. Returns {ga: version} and {ga: [dep ga]} of the closure."""
    def run(missing):
        chosen = {}
        for g, a, v, _ in roots:
            chosen[(g, a)] = forced.get((g, a)) or v or bom_mgmt[(g, a)]
        while True:
            changed, miss = False, set()
            excl_of, edges, constraints = {}, collections.defaultdict(list), collections.defaultdict(set)
            queue = collections.deque((g, a) for g, a, _, _ in roots)
            for ga in queue:
                excl_of.setdefault(ga, frozenset())
            while queue:
                ga = queue.popleft()
                try:
                    m = model(ga[0], ga[1], chosen[ga])
                except Missing as e:
                    miss |= e.gavs
                    continue
                if m["gradle"]:
                    for k, d in m["own_mgmt"].items():
                        if d["v"]:
                            constraints[k].add(plain_version(d["v"]))
                for d in m["deps"]:
                    if d["scope"] not in ("compile", "runtime") or d["optional"]:
                        continue
                    dga = (d["g"], d["a"])
                    ex = excl_of[ga]
                    if any((eg in ("*", d["g"])) and (ea in ("*", d["a"])) for eg, ea in ex):
                        continue
                    edges[ga].append(dga)
                    req = plain_version(d["v"]) or bom_mgmt.get(dga)
                    if dga in forced:
                        req = forced[dga]
                    if dga in chosen and (dga[0], dga[1], req) in UNAVAILABLE:
                        req = None
                    if dga not in chosen or (req and dga not in forced and vkey(req) > vkey(chosen[dga])):
                        if dga in chosen:
                            changed = True
                        chosen[dga] = req
                    new_ex = ex | frozenset(d["excl"])
                    if dga not in excl_of:
                        excl_of[dga] = new_ex
                        queue.append(dga)
                    elif not excl_of[dga] <= new_ex:
                        excl_of[dga] = excl_of[dga] & new_ex
                        queue.append(dga)
            for ga in list(excl_of):
                cands = set(constraints.get(ga, ()))
                for suffix in ("-android", "-jvm"):  # a constraint on a KMP root binds its modules
                    if ga[1].endswith(suffix):
                        cands |= constraints.get((ga[0], ga[1][: -len(suffix)]), set())
                    if (ga[0], ga[1] + suffix) in chosen:  # a KMP root aligns with its module
                        cands.add(chosen[(ga[0], ga[1] + suffix)])
                if ga in bom_mgmt:
                    cands.add(bom_mgmt[ga])
                cands = {c for c in cands if c and (ga[0], ga[1], c) not in UNAVAILABLE}
                if ga not in forced and cands and vkey(vmax(cands)) > vkey(chosen[ga]):
                    chosen[ga] = vmax(cands)
                    changed = True
            if not changed and miss:
                raise Missing(miss)
            if not changed:
                nodes = {ga: chosen[ga] for ga in excl_of}
                for ga in list(nodes):
                    if ga[1].endswith("-jvm") and (ga[0], ga[1][:-4] + "-android") in nodes:
                        del nodes[ga]
                return nodes, edges
    return with_models(run)


def reachable(starts, edges, nodes):
    seen, stack = set(), [s for s in starts if s in nodes]
    while stack:
        ga = stack.pop()
        if ga in seen:
            continue
        seen.add(ga)
        stack.extend(d for d in edges.get(ga, ()) if d in nodes)
    return seen


# ---------------------------------------------------------------- artifacts
def kind(ga, v):
    m = model(ga[0], ga[1], v)
    if m["packaging"] == "pom":
        return "pom"
    for d in m["deps"]:  # KMP root: its classes are in the -android / -jvm module
        if d["g"] == ga[0] and d["a"] in (ga[1] + "-android", ga[1] + "-jvm"):
            return "pom"
    if m["packaging"] == "aar":
        return "aar"
    return "jar"


def fetch_artifacts(items):
    need = [(g, a, v, t) for (g, a), v, t in items if not os.path.exists(pom_path(g, a, v, t))]
    if need:
        log(f"downloading {len(need)} artifacts")
        r = mvn(throwaway([(g, a, v, t, None) for g, a, v, t in need]), DEP_PLUGIN + ":resolve")
        for g, a, v, t in need:
            if not os.path.exists(pom_path(g, a, v, t)):
                print(r.stdout[-3000:], r.stderr[-3000:])
                sys.exit(f"[aar] artifact not found: {g}:{a}:{v}:{t}")


def install_jar(g, a, v, src, classifier=None):
    """Installs a jar under the synthetic coordinates aar.<g>:<a>:<v>; returns the coordinates."""
    sg = "aar." + g
    dst = pom_path(sg, a, v, "jar", classifier)
    os.makedirs(os.path.dirname(dst), exist_ok=True)
    if not os.path.exists(dst) or os.path.getsize(dst) != os.path.getsize(src):
        shutil.copyfile(src, dst)
    pom = pom_path(sg, a, v)
    if not os.path.exists(pom):
        with open(pom, "w") as f:
            f.write(f"<project><modelVersion>4.0.0</modelVersion><groupId>{sg}</groupId>"
                    f"<artifactId>{a}</artifactId><version>{v}</version></project>")
    return sg, a, v, classifier


def unpack(g, a, v):
    dst = os.path.join(OUT, "libs", f"{g}_{a}_{v}")
    if not os.path.isdir(dst):
        tmp = dst + ".tmp"
        shutil.rmtree(tmp, ignore_errors=True)
        with zipfile.ZipFile(pom_path(g, a, v, "aar")) as z:
            z.extractall(tmp)
        os.rename(tmp, dst)
    return dst


def closure_pom(name, entries):
    body = []
    for g, a, v, c in entries:
        body.append(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                    + (f"<classifier>{c}</classifier>" if c else "")
                    + "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion>"
                      "</exclusions></dependency>")
    xml = ("<project><modelVersion>4.0.0</modelVersion><groupId>aar.closure</groupId>"
           f"<artifactId>{name}</artifactId><version>1.0</version><packaging>pom</packaging>"
           f"<dependencies>{''.join(body)}</dependencies></project>")
    path = pom_path("aar.closure", name, "1.0")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write(xml)


# ---------------------------------------------------------------- manifest
def merge_manifests(app_manifest, lib_dirs, out):
    ET.register_namespace("android", ANDROID)
    ET.register_namespace("tools", TOOLS)
    tree = ET.parse(app_manifest)
    root = tree.getroot()
    package = root.get("package")
    app = root.find("application")
    name_key = "{%s}name" % ANDROID
    existing = {(el.tag, el.get(name_key)): el for el in list(root) + list(app)}
    removed = {(el.tag, el.get(name_key)) for el in list(root) + list(app)
               if el.get("{%s}node" % TOOLS) == "remove"}
    for d in lib_dirs:
        path = os.path.join(d, "AndroidManifest.xml")
        if not os.path.exists(path):
            continue
        raw = open(path, encoding="utf-8").read().replace("${applicationId}", package)
        lib = ET.fromstring(raw)
        for el in list(lib):
            if el.tag in ("uses-permission", "permission") and (el.tag, el.get(name_key)) not in existing:
                root.insert(0, el)
                existing[(el.tag, el.get(name_key))] = el
        lapp = lib.find("application")
        for el in (list(lapp) if lapp is not None else []):
            key = (el.tag, el.get(name_key))
            if key in removed:
                continue
            if key in existing:
                have = existing[key]
                names = {c.get(name_key) for c in have}
                for c in el:
                    if c.tag == "meta-data" and c.get(name_key) not in names:
                        have.append(c)
                continue
            app.append(el)
            existing[key] = el
    for key in removed:
        for parent in (root, app):
            for el in list(parent):
                if (el.tag, el.get(name_key)) == key:
                    parent.remove(el)
    tree.write(out, encoding="utf-8", xml_declaration=True)
    return package


# ---------------------------------------------------------------- resources
def framework_names():
    cache = os.path.join(OUT, "framework.txt")
    if not os.path.exists(cache):
        r = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True)
        names = sorted(set(re.findall(r"android:(\w+/[\w.]+):", r.stdout)))
        with open(cache, "w") as f:
            f.write("\n".join(names))
    return set(open(cache).read().split())


REF = re.compile(r"[?@]\+?android:(?:(\w+)/)?([\w.]+)")
DROP_TAGS = {"public", "public-group", "staging-public-group", "staging-public-group-final", "macro",
             "overlayable"}


def known_refs(value, fw):
    for typ, name in REF.findall(value or ""):
        if f"{typ or 'attr'}/{name}" not in fw:
            return False
    return True


def sanitize(src_res, dst_res, fw, dropped, tag):
    for dirpath, _, files in os.walk(src_res):
        rel = os.path.relpath(dirpath, src_res)
        for fn in files:
            src = os.path.join(dirpath, fn)
            dst = os.path.join(dst_res, rel, fn)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            if not fn.endswith(".xml"):
                shutil.copyfile(src, dst)
                continue
            ET.register_namespace("android", ANDROID)
            try:
                tree = ET.parse(src)
            except ET.ParseError:
                shutil.copyfile(src, dst)
                continue
            root = tree.getroot()
            if os.path.basename(dirpath).startswith("values"):
                for el in list(root):
                    if el.tag in DROP_TAGS:
                        root.remove(el)
                        continue
                    if el.tag == "id":
                        el.tag = "item"
                        el.set("type", "id")
                    if el.tag == "declare-styleable":
                        for at in el.findall("attr"):
                            n = at.get("name", "")
                            if n.startswith("android:") and f"attr/{n[8:]}" not in fw:
                                at.set("name", "aarpy_android_" + n[8:])
                                at.set("format", "reference|color|dimension|float|integer|boolean|string")
                                dropped.append(f"{tag} {rel}/{fn}: styleable {el.get('name')} attr {n}")
                        continue
                    if not known_refs(el.text, fw) and el.tag != "style":
                        root.remove(el)
                        dropped.append(f"{tag} {rel}/{fn}: {el.tag} {el.get('name')}")
                        continue
                    if el.tag == "style" and not known_refs(el.get("parent"), fw):
                        root.remove(el)
                        dropped.append(f"{tag} {rel}/{fn}: style {el.get('name')}")
                        continue
                    for it in list(el):
                        n = it.get("name", "")
                        bad = n.startswith("android:") and f"attr/{n[8:]}" not in fw
                        if bad or not known_refs(it.text, fw):
                            el.remove(it)
                            dropped.append(f"{tag} {rel}/{fn}: {el.get('name')} item {n}")
            else:
                for el in root.iter():
                    for k in list(el.attrib):
                        if k.startswith("{%s}" % ANDROID):
                            n = k.split("}")[1]
                            if f"attr/{n}" not in fw or not known_refs(el.get(k), fw):
                                del el.attrib[k]
                                dropped.append(f"{tag} {rel}/{fn}: attribute android:{n}")
            tree.write(dst, encoding="utf-8", xml_declaration=True)


def parse_rtxt(path):
    """R.txt lines: `int type name value` or `int[] styleable name { a, b }`."""
    out = collections.OrderedDict()
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4:
            out[(parts[0], parts[1], parts[2])] = parts[3].strip()
    return out


def write_r(package, symbols, merged, path, missing):
    by_type = collections.defaultdict(list)
    for (jtype, rtype, name) in symbols:
        val = merged.get((jtype, rtype, name))
        if val is None:
            missing.append(f"{package} {rtype}/{name}")
            val = "{ }" if jtype == "int[]" else "0"
        by_type[rtype].append((jtype, name, val))
    lines = [f"package {package};", "", "public final class R {"]
    for rtype, items in sorted(by_type.items()):
        lines.append(f"  public static final class {rtype} {{")
        for jtype, name, val in items:
            lines.append(f"    public static final {jtype} {name} = {val};")
        lines.append("  }")
    lines.append("}")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("\n".join(lines) + "\n")


def resources(order, lib_dirs, package):
    fw = framework_names()
    res_root = os.path.join(OUT, "res")
    shutil.rmtree(res_root, ignore_errors=True)
    dropped, sources = [], []
    app_res = os.path.join(ROOT, "src", "main", "res")
    if os.path.isdir(app_res):
        sanitize(app_res, os.path.join(res_root, "app"), fw, dropped, "app")
        sources.append(os.path.join(res_root, "app"))
    for ga in order:
        d = lib_dirs.get(ga)
        if d and os.path.isdir(os.path.join(d, "res")) and os.listdir(os.path.join(d, "res")):
            dst = os.path.join(res_root, f"{ga[0]}_{ga[1]}")
            sanitize(os.path.join(d, "res"), dst, fw, dropped, f"{ga[0]}:{ga[1]}")
            sources.append(dst)
    with open(os.path.join(OUT, "dropped.txt"), "w") as f:
        f.write("\n".join(dropped) + "\n")
    rsrc = os.path.join(OUT, "r-src")
    shutil.rmtree(rsrc, ignore_errors=True)
    os.makedirs(rsrc)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch", "--min-sdk-version", "21",
           "--target-sdk-version", "35", "-M", os.path.join(OUT, "AndroidManifest.xml"), "-I", FRAMEWORK]
    for s in sources:
        cmd += ["-S", s]
    cmd += ["-F", os.path.join(OUT, "resources.ap_"), "-J", rsrc, "--output-text-symbols", OUT]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        print(r.stdout[-6000:], r.stderr[-6000:])
        sys.exit("[aar] aapt failed")
    merged = parse_rtxt(os.path.join(OUT, "R.txt"))
    missing = []
    for ga in order:
        d = lib_dirs.get(ga)
        rtxt = os.path.join(d, "R.txt") if d else None
        if not rtxt or not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0:
            continue
        pkg = ET.parse(os.path.join(d, "AndroidManifest.xml")).getroot().get("package")
        if pkg == package:
            continue
        write_r(pkg, parse_rtxt(rtxt), merged, os.path.join(rsrc, *pkg.split("."), "R.java"), missing)
    with open(os.path.join(OUT, "missing-symbols.txt"), "w") as f:
        f.write("\n".join(missing) + "\n")
    cfg = os.path.join(OUT, "test-resources", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(cfg), exist_ok=True)
    with open(cfg, "w") as f:
        f.write(f"android_merged_manifest={os.path.join(OUT, 'AndroidManifest.xml')}\n"
                f"android_resource_apk={os.path.join(OUT, 'resources.ap_')}\n"
                f"android_custom_package={package}\n")


# ---------------------------------------------------------------- sources
def lay_out_sources(left_out):
    src = os.path.join(ROOT, "src", "main", "java")
    dst = os.path.join(OUT, "src")
    shutil.rmtree(dst, ignore_errors=True)
    skip = {os.path.normpath(p) for p in left_out}
    count = 0
    for dirpath, _, files in os.walk(src):
        for fn in files:
            rel = os.path.relpath(os.path.join(dirpath, fn), src)
            if rel in skip or os.path.normpath(os.path.join("src/main/java", rel)) in skip:
                continue
            os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
            os.symlink(os.path.join(dirpath, fn), os.path.join(dst, rel))
            count += 1
    log(f"{count} source files in the build, {len(skip)} left out")


def main():
    if not shutil.which("aapt") or not os.path.exists(FRAMEWORK):
        sys.exit("[aar] needs Debian's aapt and android-framework-res: apt-get install -y aapt android-framework-res")
    os.makedirs(OUT, exist_ok=True)
    _, artifact, forced, boms, roots, left_out = read_project()

    def bom_run(missing):
        mg = {}
        for g, a, v in boms:
            for k, d in model(g, a, v)["mgmt"].items():
                mg.setdefault(k, plain_version(d["v"]))
        return mg
    bom_mgmt = with_models(bom_run)
    nodes, edges = walk(roots, forced, bom_mgmt)
    compile_set = reachable([(g, a) for g, a, _, s in roots if s == "compile"], edges, nodes)
    def kinds_run(missing):
        out = {}
        for ga, v in nodes.items():
            try:
                out[ga] = kind(ga, v)
            except Missing as e:
                missing |= e.gavs
        if missing:
            raise Missing(missing)
        return out
    kinds = with_models(kinds_run)
    with open(os.path.join(OUT, "graph.txt"), "w") as f:
        for ga in sorted(nodes):
            f.write(f"{ga[0]}:{ga[1]}:{nodes[ga]} {kinds[ga]}{'' if ga in compile_set else ' test'}\n")
    log(f"{len(nodes)} modules: " + ", ".join(f"{n} {k}" for k, n in collections.Counter(kinds.values()).items()))
    fetch_artifacts([(ga, v, kinds[ga]) for ga, v in nodes.items() if kinds[ga] != "pom"])
    # dependents before dependencies (aapt overlay priority), by depth-first post-order reversed
    order, seen = [], set()

    def visit(ga):
        if ga in seen or ga not in nodes:
            return
        seen.add(ga)
        for d in edges.get(ga, ()):
            visit(d)
        order.append(ga)
    for g, a, _, _ in roots:
        visit((g, a))
    order.reverse()
    entries, lib_dirs = {}, {}
    for ga in order:
        v, k = nodes[ga], kinds[ga]
        if k == "jar":
            entries[ga] = [(ga[0], ga[1], v, None)]
        elif k == "aar":
            d = unpack(ga[0], ga[1], v)
            lib_dirs[ga] = d
            jars = []
            if os.path.exists(os.path.join(d, "classes.jar")):
                jars.append(install_jar(ga[0], ga[1], v, os.path.join(d, "classes.jar")))
            libs = os.path.join(d, "libs")
            for fn in sorted(os.listdir(libs)) if os.path.isdir(libs) else []:
                if fn.endswith(".jar"):
                    jars.append(install_jar(ga[0], ga[1], v, os.path.join(libs, fn), "lib-" + fn[:-4]))
            entries[ga] = jars
    closure_pom(artifact + "-compile", [e for ga in order if ga in compile_set for e in entries.get(ga, [])])
    closure_pom(artifact + "-test", [e for ga in order if ga not in compile_set for e in entries.get(ga, [])])
    package = merge_manifests(os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
                              [lib_dirs[ga] for ga in order if ga in lib_dirs], os.path.join(OUT, "AndroidManifest.xml"))
    resources(order, lib_dirs, package)
    lay_out_sources(left_out)


if __name__ == "__main__":
    main()
